package pl.bravelio.presenter.base;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.api.errorhandler.ErrorMessageHelper;

/**
 * A binding between a members' key and the corresponding {@code Binding<T>}.
 *
 */
public final class BaseDialogFragment$$InjectAdapter extends Binding<BaseDialogFragment> implements MembersInjector<BaseDialogFragment> {
  private Binding<ErrorMessageHelper> mErrorMessageHelper;
  private Binding<AnalyticsGoogle> mAnalytics;

  public BaseDialogFragment$$InjectAdapter() {
    // Members-only binding with no constructor key. It is not a singleton, so each dialog instance
    // is injected separately.
    super(null, "members/pl.bravelio.presenter.base.BaseDialogFragment", NOT_SINGLETON, BaseDialogFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    mErrorMessageHelper = (Binding<ErrorMessageHelper>) linker.requestBinding("pl.bravelio.api.errorhandler.ErrorMessageHelper", BaseDialogFragment.class, getClass().getClassLoader());
    // There is no supertype binding here. Injection stops at this class.
    mAnalytics = (Binding<AnalyticsGoogle>) linker.requestBinding("pl.bravelio.analytics.AnalyticsGoogle", BaseDialogFragment.class, getClass().getClassLoader());
  }

  /**
   * Used internally gather all dependencies of all injectable methods.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mErrorMessageHelper);
    injectMembersBindings.add(mAnalytics);
  }

  /**
   * Used by the object graph to inject dependencies.
   */
  @Override public void injectMembers(BaseDialogFragment object) {
    // Field order is free here, since no supertype injection follows.
    object.mErrorMessageHelper = mErrorMessageHelper.get();
    object.mAnalytics = mAnalytics.get();
  }
}
