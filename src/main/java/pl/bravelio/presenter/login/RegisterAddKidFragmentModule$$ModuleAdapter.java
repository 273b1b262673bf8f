/*
 * Registers RegisterAddKidFragmentModule with the Dagger graph. It lists the fragment's members
 * key as its only injection target and GlideFragmentModule as an included module. It contributes
 * one binding: the Fragment key, served by the module's provideFragment.
 */
package pl.bravelio.presenter.login;

import android.support.v4.app.Fragment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.GlideFragmentModule;

public final class RegisterAddKidFragmentModule$$ModuleAdapter extends ModuleAdapter<RegisterAddKidFragmentModule> {
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.login.RegisterAddKidFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { GlideFragmentModule.class, };

  public RegisterAddKidFragmentModule$$ModuleAdapter() {
    // The arguments set no overrides and mark the module as complete and not a library, matching
    // the module annotation.
    super(RegisterAddKidFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  @Override
  public void getBindings(BindingsGroup map, final RegisterAddKidFragmentModule module) {
    // Every request for Fragment calls provideFragment, which returns the one fragment held by the
    // module.
    map.contributeProvidesBinding("android.support.v4.app.Fragment", new ProvideFragmentProvidesAdapter(module));
  }

  public static final class ProvideFragmentProvidesAdapter extends ProvidesBinding<Fragment> implements Provider<Fragment> {
    private final RegisterAddKidFragmentModule module;

    public ProvideFragmentProvidesAdapter(RegisterAddKidFragmentModule module) {
      // The binding is not a singleton. The module class and method names record where the binding
      // comes from.
      super("android.support.v4.app.Fragment", false, "pl.bravelio.presenter.login.RegisterAddKidFragmentModule", "provideFragment");
      this.module = module;
      setLibrary(false);
    }

    @Override
    public Fragment get() {
      return module.provideFragment();
    }
  }
}
