/*
 * Lets the dependency injector build a ShareActivity and fill in its @Inject fields. attach must
 * run first: it asks the Linker for one binding per injected field, plus a binding for the members
 * of BaseActivity. getDependencies reports those bindings so the linker can check the graph. get
 * and injectMembers then read each binding's value into the matching field of the activity, and
 * hand BaseActivity's own fields to the supertype binding.
 */
package pl.bravelio.presenter.share;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.api.dataprovider.GroupsDataProvider;
import pl.bravelio.api.dataprovider.MomentsDataProvider;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.helper.ShareHelper;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * A per-type binding.
 * Injecting members of type: class pl.bravelio.presenter.share.ShareActivity
 */
public final class ShareActivity$$InjectAdapter extends Binding<ShareActivity> implements Provider<ShareActivity>, MembersInjector<ShareActivity> {
  private Binding<ActionBarHelper> actionBarHelper;
  private Binding<GroupsDataProvider> mGroupsDataProvider;
  private Binding<MomentsDataProvider> mMomentsDataProvider;
  private Binding<AnalyticsGoogle> analytics;
  private Binding<ShareHelper> mShareHelper;
  private Binding<EventBus> mEventBus;
  private Binding<Gson> gson;
  /**
   * Fills in the fields declared by BaseActivity; it does not supply a BaseActivity instance.
   */
  private Binding<BaseActivity> supertype;

  public ShareActivity$$InjectAdapter() {
    // The provide key is the plain class name and the members key carries the "members/" prefix;
    // false marks the binding as not singleton, so each get builds a new activity.
    super("pl.bravelio.presenter.share.ShareActivity", "members/pl.bravelio.presenter.share.ShareActivity", false, ShareActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each lookup uses the binding's key string, names ShareActivity as the class that needs it,
    // and resolves through this class's loader.
    actionBarHelper = (Binding<ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", ShareActivity.class, getClass().getClassLoader());
    mGroupsDataProvider = (Binding<GroupsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.GroupsDataProvider", ShareActivity.class, getClass().getClassLoader());
    mMomentsDataProvider = (Binding<MomentsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.MomentsDataProvider", ShareActivity.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsGoogle>) linker.requestBinding("pl.bravelio.analytics.AnalyticsGoogle", ShareActivity.class, getClass().getClassLoader());
    mShareHelper = (Binding<ShareHelper>) linker.requestBinding("pl.bravelio.helper.ShareHelper", ShareActivity.class, getClass().getClassLoader());
    mEventBus = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", ShareActivity.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", ShareActivity.class, getClass().getClassLoader());
    // Requested by its "members/" key, so the linker returns an injector for BaseActivity's fields
    // rather than a provider of a BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", ShareActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight bindings are listed as members-injection dependencies and getBindings is left
    // empty, because each one feeds a field.
    injectMembersBindings.add(actionBarHelper);
    injectMembersBindings.add(mGroupsDataProvider);
    injectMembersBindings.add(mMomentsDataProvider);
    injectMembersBindings.add(analytics);
    injectMembersBindings.add(mShareHelper);
    injectMembersBindings.add(mEventBus);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ShareActivity get() {
    // Uses the no-argument constructor and then injects the fields, so the activity gets the same
    // values a framework-created one would get from injectMembers.
    ShareActivity result = new ShareActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ShareActivity object) {
    object.actionBarHelper = actionBarHelper.get();
    object.mGroupsDataProvider = mGroupsDataProvider.get();
    object.mMomentsDataProvider = mMomentsDataProvider.get();
    object.analytics = analytics.get();
    object.mShareHelper = mShareHelper.get();
    object.mEventBus = mEventBus.get();
    object.gson = gson.get();
    // Runs after the subclass fields are set, so BaseActivity's injected fields are filled last.
    supertype.injectMembers(object);
  }

}
