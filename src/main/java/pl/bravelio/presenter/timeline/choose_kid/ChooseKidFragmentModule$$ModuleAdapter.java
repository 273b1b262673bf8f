/*
 * Registers ChooseKidFragmentModule with Dagger's runtime graph. It names ChooseKidFragment as the
 * class whose members the module injects. It contributes one binding, keyed by
 * RequestManagerProvider's class name, that calls provideRequestManagerProvider on the module
 * instance.
 */
package pl.bravelio.presenter.timeline.choose_kid;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;

/**
 * A manager of modules and provides adaption between users
 * and concrete module implementations.
 */
public final class ChooseKidFragmentModule$$ModuleAdapter extends ModuleAdapter<ChooseKidFragmentModule> {
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.timeline.choose_kid.ChooseKidFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ChooseKidFragmentModule$$ModuleAdapter() {
    super(ChooseKidFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, ChooseKidFragmentModule module) {
    // Any injection point in this graph that asks for RequestManagerProvider receives the value
    // from this binding.
    map.contributeProvidesBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", new ProvideRequestManagerProviderProvidesAdapter(module));
  }

  /**
   * A provides method binding.
   */
  public static final class ProvideRequestManagerProviderProvidesAdapter extends ProvidesBinding<RequestManagerProvider> implements Provider<RequestManagerProvider> {
    private final ChooseKidFragmentModule module;

    public ProvideRequestManagerProviderProvidesAdapter(ChooseKidFragmentModule module) {
      // true marks the binding as singleton, matching @Singleton on the provider method. The graph
      // builds the provider once and then reuses it.
      super("pl.bravelio.dagger.annotation.RequestManagerProvider", true, "pl.bravelio.presenter.timeline.choose_kid.ChooseKidFragmentModule", "provideRequestManagerProvider");
      this.module = module;
      // Library mode lets the graph tolerate this binding going unused.
      setLibrary(true);
    }

    @Override public RequestManagerProvider get() {
      return module.provideRequestManagerProvider();
    }
  }
}
