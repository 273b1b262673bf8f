/*
 * Fills the four @Inject fields of BaseApiLoaderFragment from a Dagger 1 graph, then passes the
 * same object to the BaseFragment members binding so inherited fields are filled too. attach
 * resolves each key to a binding, and getDependencies reports them for graph checks. injectMembers
 * reads from those bindings, so attach must run before it.
 */
package pl.bravelio.presenter.base;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import pl.bravelio.UserPreferences;
import pl.bravelio.api.errorhandler.ErrorMessageHelper;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;

/**
 * A binding between a members' key and the corresponding {@code Binding<T>}.
 *
 */
public final class BaseApiLoaderFragment$$InjectAdapter extends Binding<BaseApiLoaderFragment> implements MembersInjector<BaseApiLoaderFragment> {
  private Binding<Context> mContext;
  private Binding<ErrorMessageHelper> mErrorMessageHelper;
  private Binding<UserPreferences> mUserPreferences;
  private Binding<KidsWithMomentsDataProvider> mDataProvider;
  private Binding<BaseFragment> supertype;

  public BaseApiLoaderFragment$$InjectAdapter() {
    // A null provide key means this binding can only inject an existing instance; it cannot
    // construct one.
    super(null, "members/pl.bravelio.presenter.base.BaseApiLoaderFragment", NOT_SINGLETON, BaseApiLoaderFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // The key carries the ForActivity qualifier, so only a Context bound with that qualifier
    // matches.
    mContext = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", BaseApiLoaderFragment.class, getClass().getClassLoader());
    mErrorMessageHelper = (Binding<ErrorMessageHelper>) linker.requestBinding("pl.bravelio.api.errorhandler.ErrorMessageHelper", BaseApiLoaderFragment.class, getClass().getClassLoader());
    mUserPreferences = (Binding<UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", BaseApiLoaderFragment.class, getClass().getClassLoader());
    mDataProvider = (Binding<KidsWithMomentsDataProvider>) linker.requestBinding("pl.bravelio.presenter.KidsWithMomentsDataProvider", BaseApiLoaderFragment.class, getClass().getClassLoader());
    // The trailing false and true mean the superclass need not declare injections itself and is
    // linked as a library binding.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseFragment", BaseApiLoaderFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally gather all dependencies of all injectable methods.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All go into the members set, since they are used only for field injection and never to
    // construct the fragment.
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mErrorMessageHelper);
    injectMembersBindings.add(mUserPreferences);
    injectMembersBindings.add(mDataProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used by the object graph to inject dependencies.
   */
  @Override public void injectMembers(BaseApiLoaderFragment object) {
    // Direct field writes, which is why the injected fields cannot be private.
    object.mContext = mContext.get();
    object.mErrorMessageHelper = mErrorMessageHelper.get();
    object.mUserPreferences = mUserPreferences.get();
    object.mDataProvider = mDataProvider.get();
    // Superclass injection runs last, so this class's fields are set first, then BaseFragment's.
    supertype.injectMembers(object);
  }
}
