/*
 * Supplies NotificationActivity instances to the Dagger object graph and fills their injected
 * fields. attach looks up one binding for each of the six injected fields, plus the BaseActivity
 * members binding. getDependencies reports all seven as members-injection dependencies so the
 * linker resolves them. injectMembers copies each binding's value into the matching
 * package-private field, then hands the object to the parent binding. get is a plain constructor
 * call followed by injectMembers, and attach must run before either of them because both read the
 * binding fields it sets.
 */
package pl.bravelio.presenter.invitation_notification;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import pl.bravelio.presenter.base.BaseActivity;
import pl.bravelio.presenter.settings.share.invites_list.InviteListDataProvider;

public final class NotificationActivity$$InjectAdapter extends Binding<pl.bravelio.presenter.invitation_notification.NotificationActivity> implements javax.inject.Provider<pl.bravelio.presenter.invitation_notification.NotificationActivity>, dagger.MembersInjector<pl.bravelio.presenter.invitation_notification.NotificationActivity> {
  /**
   * Each field holds the resolved binding for one injected field of the activity; all of them stay
   * null until attach runs.
   */
  private Binding<pl.bravelio.helper.ActionBarHelper> actionBarHelper;
  private Binding<pl.bravelio.api.errorhandler.ErrorMessageHelper> errorMessageHelper;
  private Binding<pl.bravelio.presenter.invitation_notification.NotificationAdapter> inviteAdapter;
  private Binding<android.support.v7.widget.LinearLayoutManager> layoutManager;
  private Binding<NotificationPresenter> notificationPresenter;
  private Binding<InviteListDataProvider> inviteListDataProvider;
  private Binding<BaseActivity> supertype;

  public NotificationActivity$$InjectAdapter() {
    // The provide key is the class name and the members key has the members/ prefix; the false
    // flag means each get call builds a new activity instead of reusing one.
    super("pl.bravelio.presenter.invitation_notification.NotificationActivity", "members/pl.bravelio.presenter.invitation_notification.NotificationActivity", false, pl.bravelio.presenter.invitation_notification.NotificationActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    actionBarHelper = (Binding<pl.bravelio.helper.ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", pl.bravelio.presenter.invitation_notification.NotificationActivity.class, getClass().getClassLoader());
    errorMessageHelper = (Binding<pl.bravelio.api.errorhandler.ErrorMessageHelper>) linker.requestBinding("pl.bravelio.api.errorhandler.ErrorMessageHelper", pl.bravelio.presenter.invitation_notification.NotificationActivity.class, getClass().getClassLoader());
    inviteAdapter = (Binding<pl.bravelio.presenter.invitation_notification.NotificationAdapter>) linker.requestBinding("pl.bravelio.presenter.invitation_notification.NotificationAdapter", pl.bravelio.presenter.invitation_notification.NotificationActivity.class, getClass().getClassLoader());
    layoutManager = (Binding<android.support.v7.widget.LinearLayoutManager>) linker.requestBinding("android.support.v7.widget.LinearLayoutManager", pl.bravelio.presenter.invitation_notification.NotificationActivity.class, getClass().getClassLoader());
    notificationPresenter = (Binding<NotificationPresenter>) linker.requestBinding("pl.bravelio.presenter.invitation_notification.NotificationPresenter", pl.bravelio.presenter.invitation_notification.NotificationActivity.class, getClass().getClassLoader());
    inviteListDataProvider = (Binding<InviteListDataProvider>) linker.requestBinding("pl.bravelio.presenter.settings.share.invites_list.InviteListDataProvider", pl.bravelio.presenter.invitation_notification.NotificationActivity.class, getClass().getClassLoader());
    // The parent is requested by its members/ key so that injectMembers can delegate
    // BaseActivity's own fields to it.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", pl.bravelio.presenter.invitation_notification.NotificationActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(actionBarHelper);
    injectMembersBindings.add(errorMessageHelper);
    injectMembersBindings.add(inviteAdapter);
    injectMembersBindings.add(layoutManager);
    injectMembersBindings.add(notificationPresenter);
    injectMembersBindings.add(inviteListDataProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public pl.bravelio.presenter.invitation_notification.NotificationActivity get() {
    pl.bravelio.presenter.invitation_notification.NotificationActivity result = new pl.bravelio.presenter.invitation_notification.NotificationActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(pl.bravelio.presenter.invitation_notification.NotificationActivity object) {
    // Each value comes from its linked binding's get, so whether it is shared with other objects
    // depends on how that binding is scoped.
    object.actionBarHelper = actionBarHelper.get();
    object.errorMessageHelper = errorMessageHelper.get();
    object.inviteAdapter = inviteAdapter.get();
    object.layoutManager = layoutManager.get();
    object.notificationPresenter = notificationPresenter.get();
    object.inviteListDataProvider = inviteListDataProvider.get();
    // The parent's fields are injected last, after all six fields of this class are set.
    supertype.injectMembers(object);
  }

}
