/*
 * Builds TimelinePresenter instances for Dagger's object graph and fills their injected fields.
 * attach resolves six dependency bindings by key through the Linker. getDependencies reports which
 * of them feed the constructor and which feed fields. get constructs a presenter from the first
 * three and then calls injectMembers for the other three. attach must run before get or
 * injectMembers, because the binding fields stay null until then.
 */
package pl.bravelio.presenter.timeline;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import de.greenrobot.event.EventBus;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.api.dataprovider.KidsDataProvider;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;

public final class TimelinePresenter$$InjectAdapter extends Binding<TimelinePresenter> implements Provider<TimelinePresenter>, MembersInjector<TimelinePresenter> {
  private Binding<KidsWithMomentsDataProvider> kidsWithMomentsDataProviderBinding;
  private Binding<EventBus> eventBusBinding;
  private Binding<KidsDataProvider> kidsDataProviderBinding;
  private Binding<DateHelper> dateHelperBinding;
  private Binding<Context> contextBinding;
  private Binding<AnalyticsGoogle> analyticsGoogleBinding;

  public TimelinePresenter$$InjectAdapter() {
    // The provide key and the members key identify this binding, and false marks it as
    // non-singleton, so each get call returns a new presenter.
    super("pl.bravelio.presenter.timeline.TimelinePresenter", "members/pl.bravelio.presenter.timeline.TimelinePresenter", false, TimelinePresenter.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    kidsWithMomentsDataProviderBinding = (Binding<KidsWithMomentsDataProvider>) linker.requestBinding("pl.bravelio.presenter.KidsWithMomentsDataProvider", TimelinePresenter.class, getClass().getClassLoader());
    eventBusBinding = (Binding<EventBus>) linker.requestBinding("de.greenrobot.event.EventBus", TimelinePresenter.class, getClass().getClassLoader());
    kidsDataProviderBinding = (Binding<KidsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.KidsDataProvider", TimelinePresenter.class, getClass().getClassLoader());
    dateHelperBinding = (Binding<DateHelper>) linker.requestBinding("pl.bravelio.helper.DateHelper", TimelinePresenter.class, getClass().getClassLoader());
    // The key carries the ForActivity qualifier, so the Context comes from the binding registered
    // under that qualifier rather than from an unqualified Context binding.
    contextBinding = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", TimelinePresenter.class, getClass().getClassLoader());
    analyticsGoogleBinding = (Binding<AnalyticsGoogle>) linker.requestBinding("pl.bravelio.analytics.AnalyticsGoogle", TimelinePresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(kidsWithMomentsDataProviderBinding);
    getBindings.add(eventBusBinding);
    getBindings.add(kidsDataProviderBinding);
    injectMembersBindings.add(dateHelperBinding);
    injectMembersBindings.add(contextBinding);
    injectMembersBindings.add(analyticsGoogleBinding);
  }

  @Override
  public TimelinePresenter get() {
    // The constructor arguments are passed in declared order: data provider, event bus, kids data
    // provider. The fields are filled only after construction, so the TimelinePresenter
    // constructor cannot use mDateHelper, mContext or mAnalyticsGoogle.
    TimelinePresenter result = new TimelinePresenter(kidsWithMomentsDataProviderBinding.get(), eventBusBinding.get(), kidsDataProviderBinding.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TimelinePresenter object) {
    object.mDateHelper = dateHelperBinding.get();
    object.mContext = contextBinding.get();
    object.mAnalyticsGoogle = analyticsGoogleBinding.get();
  }

}
