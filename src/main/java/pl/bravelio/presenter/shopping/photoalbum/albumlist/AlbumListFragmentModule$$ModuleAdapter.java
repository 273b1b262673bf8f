/*
 * Runtime adapter for AlbumListFragmentModule. It declares which types the module injects and
 * which modules it includes, and adds one provides binding for each @Provides method. Each binding
 * holds the module instance and calls its method from get(); the LinearLayoutManager binding first
 * gets a Context binding in attach(), which it needs before get().
 */
package pl.bravelio.presenter.shopping.photoalbum.albumlist;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.dagger.GlideFragmentModule;

/**
 * A manager of modules and provides a way to locate injectable
 * members.
 */
public final class AlbumListFragmentModule$$ModuleAdapter extends ModuleAdapter<pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragmentModule> {
  /**
   * Only AlbumListFragment's members can be injected through this module.
   */
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragment" };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { FragmentModule.class, GlideFragmentModule.class };

  public AlbumListFragmentModule$$ModuleAdapter() {
    // The flags match the annotation: overrides false, complete true, library true.
    super(pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, AlbumListFragmentModule module) {
    // Bindings are keyed by the fully qualified type name; these two keys must not be bound
    // elsewhere in the same graph unless overrides are used.
    map.contributeProvidesBinding("android.support.v4.app.Fragment", new ProvideFragmentProvidesAdapter(module));
    map.contributeProvidesBinding("android.support.v7.widget.LinearLayoutManager", new ProvidesLinearLayoutManagerProvidesAdapter(module));
  }

  /**
   * A {@link Binding} to create instances of type {@link Fragment}.
   * The object will be provided by {@link AlbumListFragmentModule#provideFragment()}.
   *
   * This class is instantiated by AlbumListFragmentModule$$ModuleAdapter.
   */
  public static final class ProvideFragmentProvidesAdapter extends ProvidesBinding<Fragment> implements Provider<Fragment> {
    private final AlbumListFragmentModule module;

    public ProvideFragmentProvidesAdapter(AlbumListFragmentModule module) {
      // The false marks the binding as not a singleton; get() asks the module again each time,
      // though provideFragment() always returns the same stored fragment.
      super("android.support.v4.app.Fragment", false, "pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragmentModule", "provideFragment");
      this.module = module;
      // Library mode stops the binding being reported as unused when nothing injects a Fragment.
      setLibrary(true);
    }

    @Override
    public Fragment get() {
      return module.provideFragment();
    }
  }

  /**
   * A {@link Binding} to create instances of type {@link LinearLayoutManager}.
   * The object will be provided by {@link AlbumListFragmentModule#providesLinearLayoutManager(Context)}.
   *
   * This class is instantiated by AlbumListFragmentModule$$ModuleAdapter.
   */
  public static final class ProvidesLinearLayoutManagerProvidesAdapter extends ProvidesBinding<LinearLayoutManager> implements Provider<LinearLayoutManager> {
    private final AlbumListFragmentModule module;
    /**
     * Null until attach() runs; get() needs it filled.
     */
    private Binding<Context> context;

    public ProvidesLinearLayoutManagerProvidesAdapter(AlbumListFragmentModule module) {
      super("android.support.v7.widget.LinearLayoutManager", false, "pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragmentModule", "providesLinearLayoutManager");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests an unqualified Context, a different key from the @ForActivity Context injected
      // into the fragment.
      context = (Binding<Context>) linker.requestBinding("android.content.Context", pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The context is a method argument of the provider, so it goes into getBindings rather than
      // the members set.
      getBindings.add(context);
    }

    @Override
    public LinearLayoutManager get() {
      // Each call builds a new layout manager from the current Context.
      return module.providesLinearLayoutManager(context.get());
    }
  }
}
