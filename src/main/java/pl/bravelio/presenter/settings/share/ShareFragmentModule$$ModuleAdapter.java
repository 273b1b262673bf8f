/*
 * Registers ShareFragmentModule with Dagger's runtime graph. It declares that the module injects
 * the members of ShareFragment. It contributes one binding, keyed by SharePageAdapter's class
 * name, whose get() calls providesPageAdapter on the module instance.
 */
package pl.bravelio.presenter.settings.share;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;
/**
 * Dagger module adapter for {@link ShareFragmentModule}.
 */
public final class ShareFragmentModule$$ModuleAdapter extends ModuleAdapter<ShareFragmentModule> {
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.settings.share.ShareFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ShareFragmentModule$$ModuleAdapter() {
    super(ShareFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, ShareFragmentModule module) {
    // Every request for SharePageAdapter in this graph is answered by this binding.
    map.contributeProvidesBinding("pl.bravelio.presenter.settings.share.SharePageAdapter", new ProvidesPageAdapterProvidesAdapter(module));
  }

  /**
   * A {@link ProvidesBinding} for {@link SharePageAdapter}.
   */
  public static final class ProvidesPageAdapterProvidesAdapter extends ProvidesBinding<SharePageAdapter>
      implements Provider<SharePageAdapter> {
    private final ShareFragmentModule module;

    public ProvidesPageAdapterProvidesAdapter(ShareFragmentModule module) {
      // false is the singleton flag, so the binding is unscoped and each get() builds a new
      // adapter.
      super("pl.bravelio.presenter.settings.share.SharePageAdapter", false, "pl.bravelio.presenter.settings.share.ShareFragmentModule", "providesPageAdapter");
      this.module = module;
      // Library mode keeps the graph from failing validation if this binding goes unused.
      setLibrary(true);
    }

    @Override
    public SharePageAdapter get() {
      return module.providesPageAdapter();
    }
  }
}
