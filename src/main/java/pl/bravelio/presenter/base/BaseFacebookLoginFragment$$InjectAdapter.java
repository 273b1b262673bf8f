package pl.bravelio.presenter.base;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import pl.bravelio.UserPreferences;
import pl.bravelio.api.dataprovider.UsersDataProvider;

/**
 * A binding between a members' key and the corresponding {@code Binding<T>}.
 *
 */
public final class BaseFacebookLoginFragment$$InjectAdapter extends Binding<BaseFacebookLoginFragment> implements MembersInjector<BaseFacebookLoginFragment> {
  private Binding<UsersDataProvider> mUsersDataProvider;
  private Binding<UserPreferences> mUserPreferences;
  private Binding<BaseApiLoaderFragment> supertype;

  public BaseFacebookLoginFragment$$InjectAdapter() {
    super(null, "members/pl.bravelio.presenter.base.BaseFacebookLoginFragment", NOT_SINGLETON, BaseFacebookLoginFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // This class declares its own mUserPreferences field, separate from BaseApiLoaderFragment's.
    // Both are injected.
    mUsersDataProvider = (Binding<UsersDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.UsersDataProvider", BaseFacebookLoginFragment.class, getClass().getClassLoader());
    mUserPreferences = (Binding<UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", BaseFacebookLoginFragment.class, getClass().getClassLoader());
    // Chains to BaseApiLoaderFragment, which chains to BaseFragment, so one inject fills the whole
    // hierarchy.
    supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", BaseFacebookLoginFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather all dependencies of all injectable methods.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mUsersDataProvider);
    injectMembersBindings.add(mUserPreferences);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used by the object graph to inject dependencies.
   */
  @Override public void injectMembers(BaseFacebookLoginFragment object) {
    // This class's fields are set first, then the supertype's, down the chain.
    object.mUsersDataProvider = mUsersDataProvider.get();
    object.mUserPreferences = mUserPreferences.get();
    supertype.injectMembers(object);
  }
}
