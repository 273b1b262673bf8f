/*
 * Lets Dagger's runtime graph fill the nine injected fields of LoginActivity and then those
 * declared in BaseActivity. The linker calls attach first, which looks up one binding per field by
 * its string key. getDependencies reports those same bindings so the graph can be checked as a
 * whole. injectMembers then takes a value from each binding, assigns it to the matching activity
 * field, and finishes with the BaseActivity members binding. get builds a new LoginActivity and
 * runs the same injection on it.
 */
package pl.bravelio.presenter.login;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.UserPreferences;
import pl.bravelio.api.KidsApi;
import pl.bravelio.api.MomentsApi;
import pl.bravelio.api.dataprovider.UsersDataProvider;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;
import pl.bravelio.uploadmoments.UploadMomentsManager;

/**
 * A {@code dagger.internal.Binding} suitable for use in a graph when
 * the injectable does not have
 * {@code @Inject}-annotated constructors. The {@code attach} method
 * will request the bindings for the {@code @Inject}-annotated fields of the
 * injectable, {@code injectMembers} will populate those fields, and the
 * {@code get} method will instantiate a new injectable instance.
 */
public final class LoginActivity$$InjectAdapter
    extends Binding<LoginActivity>
    implements Provider<LoginActivity>, MembersInjector<LoginActivity> {
  private Binding<UserPreferences> mUserPreferences;
  private Binding<ActionBarHelper> mActionBarHelper;
  private Binding<InputMethodManager> mInputMethodManager;
  private Binding<UsersDataProvider> mUsersDataProvider;
  private Binding<KidsApi> mKidsApi;
  private Binding<MomentsApi> mMomentsApi;
  private Binding<UploadMomentsManager> mUploadMomentsManager;
  private Binding<GoogleCloudMessaging> mGcm;
  private Binding<Context> mContext;
  /**
   * Members binding of BaseActivity, used to inject the fields declared in the superclass after
   * this class's own.
   */
  private Binding<BaseActivity> supertype;

  public LoginActivity$$InjectAdapter() {
    // Registers under both the plain class name, used for provision, and the members/ key, used
    // for field injection.
    super("pl.bravelio.presenter.login.LoginActivity", "members/pl.bravelio.presenter.login.LoginActivity", false, LoginActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names. A renamed or moved class needs its key changed here
    // too, or the lookup fails.
    mUserPreferences = (Binding<UserPreferences>)linker.requestBinding("pl.bravelio.UserPreferences", LoginActivity.class, getClass().getClassLoader());
    mActionBarHelper = (Binding<ActionBarHelper>)linker.requestBinding("pl.bravelio.helper.ActionBarHelper", LoginActivity.class, getClass().getClassLoader());
    mInputMethodManager = (Binding<InputMethodManager>)linker.requestBinding("android.view.inputmethod.InputMethodManager", LoginActivity.class, getClass().getClassLoader());
    mUsersDataProvider = (Binding<UsersDataProvider>)linker.requestBinding("pl.bravelio.api.dataprovider.UsersDataProvider", LoginActivity.class, getClass().getClassLoader());
    mKidsApi = (Binding<KidsApi>)linker.requestBinding("pl.bravelio.api.KidsApi", LoginActivity.class, getClass().getClassLoader());
    mMomentsApi = (Binding<MomentsApi>)linker.requestBinding("pl.bravelio.api.MomentsApi", LoginActivity.class, getClass().getClassLoader());
    mUploadMomentsManager = (Binding<UploadMomentsManager>)linker.requestBinding("pl.bravelio.uploadmoments.UploadMomentsManager", LoginActivity.class, getClass().getClassLoader());
    mGcm = (Binding<GoogleCloudMessaging>)linker.requestBinding("com.google.android.gms.gcm.GoogleCloudMessaging", LoginActivity.class, getClass().getClassLoader());
    // This key carries the ForActivity qualifier, so it resolves to the Context bound with that
    // qualifier rather than to an unqualified Context.
    mContext = (Binding<Context>)linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", LoginActivity.class, getClass().getClassLoader());
    // The members/ prefix requests a field injector for BaseActivity, not a provider that builds a
    // new instance.
    supertype = (Binding<BaseActivity>)linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", LoginActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members-injection set and none into the get set. The
    // constructor takes no arguments, so all values arrive through fields.
    injectMembersBindings.add(mUserPreferences);
    injectMembersBindings.add(mActionBarHelper);
    injectMembersBindings.add(mInputMethodManager);
    injectMembersBindings.add(mUsersDataProvider);
    injectMembersBindings.add(mKidsApi);
    injectMembersBindings.add(mMomentsApi);
    injectMembersBindings.add(mUploadMomentsManager);
    injectMembersBindings.add(mGcm);
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the binding's provided instance.
   */
  @Override
  public LoginActivity get() {
    // No-argument constructor; every dependency is supplied afterwards by injectMembers.
    LoginActivity result = new LoginActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject}-annotated fields in the given
   * instance, as well as any supertypes.
   */
  @Override
  public void injectMembers(LoginActivity object) {
    // These assignments reach the package-private fields of LoginActivity directly, so this class
    // must stay in the same package.
    object.mUserPreferences = mUserPreferences.get();
    object.mActionBarHelper = mActionBarHelper.get();
    object.mInputMethodManager = mInputMethodManager.get();
    object.mUsersDataProvider = mUsersDataProvider.get();
    object.mKidsApi = mKidsApi.get();
    object.mMomentsApi = mMomentsApi.get();
    object.mUploadMomentsManager = mUploadMomentsManager.get();
    object.mGcm = mGcm.get();
    object.mContext = mContext.get();
    // Superclass fields are filled last, after all of LoginActivity's own fields.
    supertype.injectMembers(object);
  }
}
