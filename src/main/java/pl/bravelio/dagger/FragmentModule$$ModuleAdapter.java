/*
 * Dagger 1 adapter presenting FragmentModule to the object graph: the fragment classes it can
 * members-inject, no included modules and two singleton provider bindings. getBindings registers
 * each binding under the exact type key, and each binding's get() forwards to the module instance
 * it was created with.
 */
package pl.bravelio.dagger;

import android.content.Context;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseFragment;

@SuppressWarnings("ALL")
public final class FragmentModule$$ModuleAdapter extends ModuleAdapter<FragmentModule> {
  /**
   * One members-injection key per fragment in the module's injects list.
   */
  private static final String[] INJECTS = { "members/pl.bravelio.presenter.login.LoginFragment", "members/pl.bravelio.presenter.login.ResetPasswordFragment", "members/pl.bravelio.presenter.login.RegisterFragment", "members/pl.bravelio.presenter.login.RegisterRulesFragment", "members/pl.bravelio.presenter.settings.notification.NotificationFragment", "members/pl.bravelio.presenter.settings.logout.LogOutFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {
   };

  public FragmentModule$$ModuleAdapter() {
    // Flags are overrides false, complete false and library true; complete false matches the
    // annotation and allows the module to depend on bindings it does not declare itself, such as
    // those from ActivityModule.
    super(FragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public void getBindings(BindingsGroup map, FragmentModule module) {
    // Plain Context key, resolved to the hosting activity for injections in this graph.
    map.contributeProvidesBinding("android.content.Context", new ActivityContextProvidesAdapter(module));
    map.contributeProvidesBinding("pl.bravelio.presenter.base.BaseFragment", new ProvideBaseFragmentProvidesAdapter(module));
  }

  public static final class ActivityContextProvidesAdapter extends ProvidesBinding<Context>
      implements Provider<Context> {
    private final FragmentModule module;

    public ActivityContextProvidesAdapter(FragmentModule module) {
      // true makes this a singleton, so getActivity() runs once per graph and a null from a
      // detached fragment stays cached.
      super("android.content.Context", true, "pl.bravelio.dagger.FragmentModule", "activityContext");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.activityContext();
    }
  }

  public static final class ProvideBaseFragmentProvidesAdapter extends ProvidesBinding<BaseFragment>
      implements Provider<BaseFragment> {
    private final FragmentModule module;

    public ProvideBaseFragmentProvidesAdapter(FragmentModule module) {
      // Singleton binding of the fragment the module was built with.
      super("pl.bravelio.presenter.base.BaseFragment", true, "pl.bravelio.dagger.FragmentModule", "provideBaseFragment");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public BaseFragment get() {
      return module.provideBaseFragment();
    }
  }
}
