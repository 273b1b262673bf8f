/*
 * Builds NotificationAdapter instances for the dependency graph by creating the adapter with its
 * no-argument constructor and then filling its five @Inject fields. The linker calls attach first
 * to resolve one binding per field, and getDependencies then reports those bindings so the graph
 * can be validated and linked. After that, get and injectMembers read a value from each binding
 * and assign it to the matching field on the adapter.
 */
package pl.bravelio.presenter.invitation_notification;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;

public final class NotificationAdapter$$InjectAdapter extends Binding<NotificationAdapter> implements Provider<NotificationAdapter>, MembersInjector<NotificationAdapter> {
  /**
   * Each binding stays null until attach runs, so get or injectMembers called before linking would
   * fail with a NullPointerException.
   */
  private Binding<RequestManagerProvider> requestManagerProvider;
  private Binding<Context> context;
  private Binding<DateHelper> dateHelper;
  private Binding<Resources> resources;
  private Binding<LayoutInflater> mLayoutInflater;

  public NotificationAdapter$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so every get() call returns a newly
    // constructed adapter.
    super("pl.bravelio.presenter.invitation_notification.NotificationAdapter", "members/pl.bravelio.presenter.invitation_notification.NotificationAdapter", false, NotificationAdapter.class);
  }

  /**
   * Used internally by Dagger to fill in the bindings used to implement get().
   */
  @Override
  public void attach(Linker linker) {
    requestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", NotificationAdapter.class, getClass().getClassLoader());
    // The key carries the ForActivity qualifier, so the linker supplies the activity-qualified
    // Context rather than an unqualified Context binding.
    context = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", NotificationAdapter.class, getClass().getClassLoader());
    dateHelper = (Binding<DateHelper>) linker.requestBinding("pl.bravelio.helper.DateHelper", NotificationAdapter.class, getClass().getClassLoader());
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", NotificationAdapter.class, getClass().getClassLoader());
    mLayoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", NotificationAdapter.class, getClass().getClassLoader());
  }

  /**
   * Used internally by Dagger to inject fields required to fill out the entire
   * transitive graph for this type.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All five bindings go into the members set and none into the get set, because the constructor
    // takes no arguments and every dependency arrives through a field.
    injectMembersBindings.add(requestManagerProvider);
    injectMembersBindings.add(context);
    injectMembersBindings.add(dateHelper);
    injectMembersBindings.add(resources);
    injectMembersBindings.add(mLayoutInflater);
  }

  @Override
  public NotificationAdapter get() {
    // The adapter's fields are still null right after construction, and they are usable only once
    // injectMembers returns.
    NotificationAdapter result = new NotificationAdapter();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the {@code @Inject} annotated fields in the given instance.
   */
  @Override
  public void injectMembers(NotificationAdapter object) {
    // Each get() call on a non-singleton binding may hand over a new object, so the adapter keeps
    // whatever instance was current at injection time.
    object.requestManagerProvider = requestManagerProvider.get();
    object.context = context.get();
    object.dateHelper = dateHelper.get();
    object.resources = resources.get();
    object.mLayoutInflater = mLayoutInflater.get();
  }

}
