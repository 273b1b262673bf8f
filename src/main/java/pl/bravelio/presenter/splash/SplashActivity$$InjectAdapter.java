/*
 * Dagger field-injection binding for SplashActivity. attach looks up one binding for each injected
 * field, plus the BaseActivity members binding. getDependencies reports all of them for graph
 * validation. injectMembers copies each binding's value into the activity's package-visible fields
 * and then delegates to the superclass injector. get builds a new activity and injects it, which
 * needs attach to have run first because every binding field is null until then.
 */
package pl.bravelio.presenter.splash;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.UserPreferences;
import pl.bravelio.api.AuthTokenFactory;
import pl.bravelio.api.UsersApi;
import pl.bravelio.api.errorhandler.ErrorMessageHelper;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * A binding representing field injections for classes.
 */
public final class SplashActivity$$InjectAdapter extends Binding<SplashActivity> implements Provider<SplashActivity>, MembersInjector<SplashActivity> {
  /**
   * These fields are filled by attach and stay null until linking, so calling injectMembers before
   * attach throws NullPointerException.
   */
  private Binding<AuthTokenFactory> authTokenFactory;
  private Binding<UserPreferences> userPreferences;
  private Binding<UsersApi> userApi;
  private Binding<ErrorMessageHelper> errorHelper;
  private Binding<BaseActivity> supertype;

  public SplashActivity$$InjectAdapter() {
    // The arguments are the provide key (the class name), the members key (the same name with a
    // "members/" prefix), false so the binding is not a singleton, and the class that requires it.
    super("pl.bravelio.presenter.splash.SplashActivity", "members/pl.bravelio.presenter.splash.SplashActivity", false, pl.bravelio.presenter.splash.SplashActivity.class);
  }

  /**
   * Used internally by Dagger to inject bindable fields.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    authTokenFactory = (Binding<AuthTokenFactory>) linker.requestBinding("pl.bravelio.api.AuthTokenFactory", pl.bravelio.presenter.splash.SplashActivity.class, getClass().getClassLoader());
    userPreferences = (Binding<UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", pl.bravelio.presenter.splash.SplashActivity.class, getClass().getClassLoader());
    userApi = (Binding<UsersApi>) linker.requestBinding("pl.bravelio.api.UsersApi", pl.bravelio.presenter.splash.SplashActivity.class, getClass().getClassLoader());
    errorHelper = (Binding<ErrorMessageHelper>) linker.requestBinding("pl.bravelio.api.errorhandler.ErrorMessageHelper", pl.bravelio.presenter.splash.SplashActivity.class, getClass().getClassLoader());
    // The trailing false and true flags ask for BaseActivity's members binding without requiring
    // it to have injections, and mark it as a library binding; this chains injection of the
    // inherited fields.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", pl.bravelio.presenter.splash.SplashActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to add bindings for dependencies
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five go into the members set because they are needed only to fill fields. The
    // no-argument constructor needs none, so getBindings is left untouched.
    injectMembersBindings.add(authTokenFactory);
    injectMembersBindings.add(userPreferences);
    injectMembersBindings.add(userApi);
    injectMembersBindings.add(errorHelper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-constructed instance {@code T}.
   */
  @Override
  public pl.bravelio.presenter.splash.SplashActivity get() {
    pl.bravelio.presenter.splash.SplashActivity result = new pl.bravelio.presenter.splash.SplashActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   *
   * The injected value overrides any value set by the object's default constructor.
   */
  @Override
  public void injectMembers(pl.bravelio.presenter.splash.SplashActivity object) {
    // The subclass fields are assigned first, then the supertype injector fills BaseActivity's own
    // fields.
    object.authTokenFactory = authTokenFactory.get();
    object.userPreferences = userPreferences.get();
    object.userApi = userApi.get();
    object.errorHelper = errorHelper.get();
    supertype.injectMembers(object);
  }

}
