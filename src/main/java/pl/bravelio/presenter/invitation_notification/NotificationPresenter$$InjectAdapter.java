/*
 * Provides NotificationPresenter through constructor injection. attach resolves the message
 * provider, invitation provider and DateHelper bindings, getDependencies reports them as needed
 * for get, and get passes their current values straight to the presenter's constructor. The class
 * implements Provider but not MembersInjector, since the presenter has no injected fields to fill.
 */
package pl.bravelio.presenter.invitation_notification;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.dataprovider.MessagesDataProvider;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.presenter.settings.share.invites_list.InviteListDataProvider;

public final class NotificationPresenter$$InjectAdapter extends Binding<NotificationPresenter> implements Provider<NotificationPresenter> {
  private Binding<MessagesDataProvider> messagesDataProvider;
  private Binding<InviteListDataProvider> inviteListDataProvider;
  private Binding<DateHelper> dateHelper;

  /**
   * The false flag makes this binding non-singleton, so every get() builds a new presenter, and
   * that starts a new pair of data requests.
   */
  public NotificationPresenter$$InjectAdapter() {
    super("pl.bravelio.presenter.invitation_notification.NotificationPresenter", "members/pl.bravelio.presenter.invitation_notification.NotificationPresenter", false, NotificationPresenter.class);
  }

  /**
   * Used internally by Dagger to fill in the bindings used to implement get().
   */
  @Override
  public void attach(Linker linker) {
    // The bindings keep the order of the constructor parameters. attach must run before get, or
    // the bindings would still be null.
    messagesDataProvider = (Binding<MessagesDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.MessagesDataProvider", NotificationPresenter.class, getClass().getClassLoader());
    inviteListDataProvider = (Binding<InviteListDataProvider>) linker.requestBinding("pl.bravelio.presenter.settings.share.invites_list.InviteListDataProvider", NotificationPresenter.class, getClass().getClassLoader());
    dateHelper = (Binding<DateHelper>) linker.requestBinding("pl.bravelio.helper.DateHelper", NotificationPresenter.class, getClass().getClassLoader());
  }

  /**
   * Used internally by Dagger to collect the bindings required to fill out the
   * entire transitive graph for this type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three bindings go into getBindings because the constructor consumes them.
    // injectMembersBindings is left empty because there are no field injections.
    getBindings.add(messagesDataProvider);
    getBindings.add(inviteListDataProvider);
    getBindings.add(dateHelper);
  }

  @Override
  public NotificationPresenter get() {
    // Each get() call reads fresh values from the three bindings, so non-singleton dependencies
    // may also be recreated for each presenter.
    NotificationPresenter result = new NotificationPresenter(messagesDataProvider.get(), inviteListDataProvider.get(), dateHelper.get());
    return result;
  }

}
