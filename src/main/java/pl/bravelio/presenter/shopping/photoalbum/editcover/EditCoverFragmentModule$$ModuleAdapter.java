package pl.bravelio.presenter.shopping.photoalbum.editcover;

import android.support.v4.app.Fragment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.GlideFragmentModule;

/**
 * A manifest of modules, their included modules, and the entry point types
 * associated with each module.
 *
 * This class uses the {@link dagger.Module} from each module to populate
 * a manifest.
 *
 * @see dagger.internal.ModuleAdapter
 * @see dagger.Module
 * @see dagger.ObjectGraph
 */
@SuppressWarnings("ALL")
public final class EditCoverFragmentModule$$ModuleAdapter extends ModuleAdapter<EditCoverFragmentModule> {
  /**
   * Only EditCoverFragment may be injected from this module.
   */
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.shopping.photoalbum.editcover.EditCoverFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = {  };
  private static final Class<?>[] INCLUDES = {  GlideFragmentModule.class, };

  public EditCoverFragmentModule$$ModuleAdapter() {
    // overrides is false, so these bindings may not replace ones already in the graph.
    super(EditCoverFragmentModule.class, INJECTS, STATIC_INJECTIONS, false/*overrides*/, INCLUDES, true, false);
  }

    @Override
    public void getBindings(BindingsGroup map, EditCoverFragmentModule module) {
        // Registered under the Fragment key, so every Fragment request in this graph resolves to
        // the module's fragment.
        map.contributeProvidesBinding("android.support.v4.app.Fragment", new ProvideFragmentProvidesAdapter(module));
    }

  /**
   * A {@link dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   */
  public static final class ProvideFragmentProvidesAdapter extends ProvidesBinding<Fragment> implements Provider<Fragment> {

    private final EditCoverFragmentModule module;

    public ProvideFragmentProvidesAdapter(EditCoverFragmentModule module) {
      super("android.support.v4.app.Fragment", false, "pl.bravelio.presenter.shopping.photoalbum.editcover.EditCoverFragmentModule", "provideFragment");
      this.module = module;
      // Not a library binding, so an unused binding here is reported.
      setLibrary(false);
    }

    @Override
    public Fragment get() {
      // Returns the same fragment instance, held by the module, on every call.
      return module.provideFragment();
    }
  }
}
