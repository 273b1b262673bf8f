package pl.bravelio.presenter.login;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.UserPreferences;
import pl.bravelio.api.dataprovider.UsersDataProvider;
import pl.bravelio.helper.EditTextHelper;
import pl.bravelio.presenter.base.BaseFacebookLoginFragment;

/**
 * A binding for LoginFragment. This class delegates to the no-arg
 * constructor and injects the {@code @Inject} annotated fields.
 * This binding also includes the members injected by {@code LoginFragment}'s supertype,
 * {@code BaseFacebookLoginFragment}.
 */
public final class LoginFragment$$InjectAdapter extends Binding<LoginFragment> implements Provider<LoginFragment>, MembersInjector<LoginFragment> {
  private Binding<UsersDataProvider> mUsersDataProvider;
  private Binding<UserPreferences> mUserPreferences;
  private Binding<EditTextHelper> mEditTextHelper;
  private Binding<BaseFacebookLoginFragment> supertype;

  /**
   * The binding is not a singleton (false), so each get() builds a new fragment. The members key
   * lets injectMembers run on fragments created elsewhere.
   */
  public LoginFragment$$InjectAdapter() {
    super("pl.bravelio.presenter.login.LoginFragment", "members/pl.bravelio.presenter.login.LoginFragment", false, LoginFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mUsersDataProvider = (Binding<UsersDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.UsersDataProvider", LoginFragment.class, getClass().getClassLoader());
    mUserPreferences = (Binding<UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", LoginFragment.class, getClass().getClassLoader());
    mEditTextHelper = (Binding<EditTextHelper>) linker.requestBinding("pl.bravelio.helper.EditTextHelper", LoginFragment.class, getClass().getClassLoader());
    // The supertype is requested by its members key only, so it fills base-class fields but never
    // constructs a BaseFacebookLoginFragment.
    supertype = (Binding<BaseFacebookLoginFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseFacebookLoginFragment", LoginFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for entry-points
   * that are roots for the traversal.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set. getBindings stays empty because construction takes
    // no injected arguments.
    injectMembersBindings.add(mUsersDataProvider);
    injectMembersBindings.add(mUserPreferences);
    injectMembersBindings.add(mEditTextHelper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns an instance of this binding's type with its dependencies provided by the container.
   * This method is expected to call the no-arg constructor.
   */
  @Override
  public LoginFragment get() {
    LoginFragment object = new LoginFragment();
    injectMembers(object);
    return object;
  }

  /**
   * Used internally to inject the {@code @Inject} field dependencies,
   * then the members of the supertype.
   */
  @Override
  public void injectMembers(LoginFragment object) {
    // Own fields are set before the supertype's, so base-class members are not yet injected while
    // these assignments run. Nothing is injected during the constructor.
    object.mUsersDataProvider = mUsersDataProvider.get();
    object.mUserPreferences = mUserPreferences.get();
    object.mEditTextHelper = mEditTextHelper.get();
    supertype.injectMembers(object);
  }
}
