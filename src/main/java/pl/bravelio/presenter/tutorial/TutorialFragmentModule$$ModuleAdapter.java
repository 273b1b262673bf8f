/*
 * Connects TutorialFragmentModule to Dagger's runtime graph. The constructor records the
 * members-injection key the module serves, its included modules and its flags. getBindings then
 * hands the graph one ProvidesBinding per provider method, each keyed by the bound type's name.
 * Each nested binding keeps the module instance it was built with and forwards get() to the
 * matching module method, so every call runs that method again.
 */
package pl.bravelio.presenter.tutorial;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.GlideFragmentModule;

@SuppressWarnings("all")
public final class TutorialFragmentModule$$ModuleAdapter extends ModuleAdapter<TutorialFragmentModule> {
  /**
   * The single injection key uses the "members/" form, so TutorialFragment receives field
   * injection instead of being constructed by the graph.
   */
  private static final String[] INJECTS = new String[] { "members/pl.bravelio.presenter.tutorial.TutorialFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {  };
  /**
   * Mirrors the module annotation's includes list, so GlideFragmentModule's bindings join the same
   * graph as these.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] { GlideFragmentModule.class, };

  public TutorialFragmentModule$$ModuleAdapter() {
    // Overrides is false, so these bindings may not replace others under the same keys. Complete
    // is true and library is false.
    super(TutorialFragmentModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, true /*complete*/, false /*library*/);
  }

  @Override
  public void getBindings(BindingsGroup map, TutorialFragmentModule module) {
    // Both keys are plain type names with no qualifier, and they differ, so both bindings sit in
    // one group without conflict.
    map.contributeProvidesBinding("android.support.v4.app.FragmentManager", new ProvideFragmentManagerProvidesAdapter(module));
    map.contributeProvidesBinding("android.support.v4.app.Fragment", new ProvideFragmentProvidesAdapter(module));
  }

  /**
   * A {@linkplain ProvidesBinding provides binding} for the type
   * {@linkplain TutorialFragmentModule#provideFragmentManager() android.support.v4.app.FragmentManager}.
   */
  public static final class ProvideFragmentManagerProvidesAdapter extends ProvidesBinding<FragmentManager> implements Provider<FragmentManager> {
    private final TutorialFragmentModule module;

    public ProvideFragmentManagerProvidesAdapter(TutorialFragmentModule module) {
      // The false argument marks the binding as non-singleton. The last two arguments name the
      // module class and method the binding comes from.
      super("android.support.v4.app.FragmentManager", false, "pl.bravelio.presenter.tutorial.TutorialFragmentModule", "provideFragmentManager");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public FragmentManager get() {
      // The module reads the fragment's manager when this is called, not when the binding was
      // built.
      return module.provideFragmentManager();
    }
  }

  /**
   * A {@linkplain ProvidesBinding provides binding} for the type
   * {@linkplain TutorialFragmentModule#provideFragment() android.support.v4.app.Fragment}.
   */
  public static final class ProvideFragmentProvidesAdapter extends ProvidesBinding<Fragment> implements Provider<Fragment> {
    private final TutorialFragmentModule module;

    public ProvideFragmentProvidesAdapter(TutorialFragmentModule module) {
      super("android.support.v4.app.Fragment", false, "pl.bravelio.presenter.tutorial.TutorialFragmentModule", "provideFragment");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Fragment get() {
      return module.provideFragment();
    }
  }
}
