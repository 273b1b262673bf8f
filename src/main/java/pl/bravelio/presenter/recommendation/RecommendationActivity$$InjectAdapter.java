/*
 * Supplies RecommendationActivity to the dependency graph. attach resolves one binding per
 * injected field plus the members binding of BaseActivity, and getDependencies reports them all as
 * member dependencies. injectMembers copies a value from each binding into the activity's fields,
 * then hands the object to the BaseActivity binding. attach has to run first, because every other
 * method reads the binding fields it fills.
 */
package pl.bravelio.presenter.recommendation;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.UserPreferences;
import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.api.errorhandler.ErrorMessageHelper;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.helper.ShareHelper;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * A binding for {@link pl.bravelio.presenter.recommendation.RecommendationActivity}
 *
 * @see dagger.internal.Binding
 */
public final class RecommendationActivity$$InjectAdapter extends Binding<RecommendationActivity> implements javax.inject.Provider<RecommendationActivity>, MembersInjector<RecommendationActivity> {
  /**
   * Each binding field is the graph's source for the activity field of the same name; all stay
   * null until attach runs.
   */
  private Binding<RecommendationPresenter> presenter;
  private Binding<ActionBarHelper> actionBarHelper;
  private Binding<ShareHelper> shareHelper;
  private Binding<ErrorMessageHelper> errorHelper;
  private Binding<UserPreferences> userPreferences;
  private Binding<AnalyticsGoogle> analytics;
  /**
   * Binding for the members of BaseActivity, used only to inject inherited fields, not to create
   * instances.
   */
  private Binding<BaseActivity> supertype;

  public RecommendationActivity$$InjectAdapter() {
    // The first key is used when the activity is requested as a value, the members/ key when only
    // its fields are injected; false marks the binding as not a singleton.
    super("pl.bravelio.presenter.recommendation.RecommendationActivity", "members/pl.bravelio.presenter.recommendation.RecommendationActivity", false, RecommendationActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified class names; the activity class is passed as the requester, and
    // this adapter's class loader is used to find each binding.
    presenter = (Binding<RecommendationPresenter>) linker.requestBinding("pl.bravelio.presenter.recommendation.RecommendationPresenter", RecommendationActivity.class, getClass().getClassLoader());
    actionBarHelper = (Binding<ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", RecommendationActivity.class, getClass().getClassLoader());
    shareHelper = (Binding<ShareHelper>) linker.requestBinding("pl.bravelio.helper.ShareHelper", RecommendationActivity.class, getClass().getClassLoader());
    errorHelper = (Binding<ErrorMessageHelper>) linker.requestBinding("pl.bravelio.api.errorhandler.ErrorMessageHelper", RecommendationActivity.class, getClass().getClassLoader());
    userPreferences = (Binding<UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", RecommendationActivity.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsGoogle>) linker.requestBinding("pl.bravelio.analytics.AnalyticsGoogle", RecommendationActivity.class, getClass().getClassLoader());
    // Only the supertype request passes the two extra flags, and it uses the members/ key because
    // it injects fields into an existing object.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", RecommendationActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies.
   * Adds the member bindings that need to be injected.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Nothing goes into getBindings because the constructor takes no arguments; every dependency
    // here is a field, including the supertype's members.
    injectMembersBindings.add(presenter);
    injectMembersBindings.add(actionBarHelper);
    injectMembersBindings.add(shareHelper);
    injectMembersBindings.add(errorHelper);
    injectMembersBindings.add(userPreferences);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to create instances.
   * Creates instances and injects any members.
   * Returns fully injected instance.
   */
  @Override
  public RecommendationActivity get() {
    // Built with the no-argument constructor; the activity's fields stay null until injectMembers
    // fills them.
    RecommendationActivity result = new RecommendationActivity();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject members on injection.
   * Injects the members of the object and of its supertype.
   */
  @Override
  public void injectMembers(RecommendationActivity object) {
    // Each field asks its binding anew, so whether two activities share one instance depends on
    // how that binding is scoped.
    object.presenter = presenter.get();
    object.actionBarHelper = actionBarHelper.get();
    object.shareHelper = shareHelper.get();
    object.errorHelper = errorHelper.get();
    object.userPreferences = userPreferences.get();
    object.analytics = analytics.get();
    // Inherited fields are filled last, after the six fields of this class.
    supertype.injectMembers(object);
  }
}
