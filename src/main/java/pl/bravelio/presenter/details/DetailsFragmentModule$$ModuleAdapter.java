package pl.bravelio.presenter.details;

import android.support.v4.app.Fragment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.GlideFragmentModule;

/**
 * A manager for each module's {@link dagger.Provides provider methods}, organized by module.
 * This can be used to reflectively detect and invoke individual provides methods,
 * or to de-duplicate a module's multiple instances in a copied object graph.
 */
public final class DetailsFragmentModule$$ModuleAdapter extends ModuleAdapter<DetailsFragmentModule> {
  /**
   * Members keys this module may inject. They must match the injects list of
   * DetailsFragmentModule.
   */
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.details.DetailsFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  GlideFragmentModule.class, };

  public DetailsFragmentModule$$ModuleAdapter() {
    // The flags are, in order: overrides false, complete true, library false.
    super(DetailsFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, DetailsFragmentModule module) {
    // The module's only provider, registered under the Fragment key. Another binding for that key
    // in the same graph would clash.
    map.contributeProvidesBinding("android.support.v4.app.Fragment", new ProvideFragmentProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method in {@link pl.bravelio.presenter.details.DetailsFragmentModule}.
   */
  public static final class ProvideFragmentProvidesAdapter extends ProvidesBinding<Fragment> implements Provider<Fragment> {
    private final DetailsFragmentModule module;

    public ProvideFragmentProvidesAdapter(DetailsFragmentModule module) {
      // The false marks it as not a singleton, yet get() still always returns the module's one
      // fragment.
      super("android.support.v4.app.Fragment", false, "pl.bravelio.presenter.details.DetailsFragmentModule", "provideFragment");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Fragment get() {
      return module.provideFragment();
    }
  }
}
