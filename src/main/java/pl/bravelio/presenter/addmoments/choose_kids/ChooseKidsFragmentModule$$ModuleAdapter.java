/*
 * Registers the two provider methods of ChooseKidsFragmentModule with a Dagger 1 object graph, so
 * the graph can build a GridLayoutManager and a RequestManagerProvider for ChooseKidsFragment. The
 * constructor tells the base adapter which members it injects and that FragmentModule is included.
 * getBindings then adds one binding per provider method. Each binding wraps the same module
 * instance and forwards get() to it.
 */
package pl.bravelio.presenter.addmoments.choose_kids;

import android.support.v7.widget.GridLayoutManager;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.dagger.annotation.RequestManagerProvider;

/**
 * A manager of modules and provides adaption between users
 * and concrete module implementations.
 *
 */
public final class ChooseKidsFragmentModule$$ModuleAdapter extends ModuleAdapter<ChooseKidsFragmentModule> {
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
      FragmentModule.class,
  };

  public ChooseKidsFragmentModule$$ModuleAdapter() {
    // The booleans follow the @Module annotation: the module does not override other bindings, and
    // it is both complete and a library.
    super(ChooseKidsFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override public void getBindings(BindingsGroup map, ChooseKidsFragmentModule module) {
    // Keys are the bare class names, with no qualifier, so any unqualified request for these types
    // in the graph resolves here.
    map.contributeProvidesBinding("android.support.v7.widget.GridLayoutManager", new ProvidesGridLayoutManagerProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", new ProvideRequestManagerProviderProvidesAdapter(module));
  }

  /**
   * A provides method binding.
   */
  public static final class ProvidesGridLayoutManagerProvidesAdapter extends ProvidesBinding<GridLayoutManager> implements Provider<GridLayoutManager> {
    private final ChooseKidsFragmentModule module;

    public ProvidesGridLayoutManagerProvidesAdapter(ChooseKidsFragmentModule module) {
      // The second argument is false, so the binding is not a singleton and each get() calls the
      // module for a new layout manager.
      super("android.support.v7.widget.GridLayoutManager", false, "pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsFragmentModule", "providesGridLayoutManager");
      this.module = module;
      // Library mode keeps the graph from flagging this binding as unused when nothing injects it.
      setLibrary(true);
    }

    @Override public GridLayoutManager get() {
      return module.providesGridLayoutManager();
    }
  }

  /**
   * A provides method binding.
   */
  public static final class ProvideRequestManagerProviderProvidesAdapter extends ProvidesBinding<RequestManagerProvider> implements Provider<RequestManagerProvider> {
    private final ChooseKidsFragmentModule module;

    public ProvideRequestManagerProviderProvidesAdapter(ChooseKidsFragmentModule module) {
      // Singleton is true here, matching @Singleton, so the graph keeps the first
      // RequestManagerProvider and returns it on later requests.
      super("pl.bravelio.dagger.annotation.RequestManagerProvider", true, "pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsFragmentModule", "provideRequestManagerProvider");
      this.module = module;
      setLibrary(true);
    }

    @Override public RequestManagerProvider get() {
      return module.provideRequestManagerProvider();
    }
  }
}
