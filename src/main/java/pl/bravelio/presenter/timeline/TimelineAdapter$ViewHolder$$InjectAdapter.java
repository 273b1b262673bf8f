/*
 * Builds TimelineAdapter.ViewHolder instances for the object graph and fills their four injected
 * service fields. After attach has resolved bindings for Resources, LayoutInflater,
 * RequestManagerProvider and DateHelper, get() creates a holder with the no-argument constructor,
 * and injectMembers copies one value from each binding into it. Only service fields are set here;
 * the view fields stay null until newView inflates the row and the view injector fills them.
 */
package pl.bravelio.presenter.timeline;

import android.content.res.Resources;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;

public final class TimelineAdapter$ViewHolder$$InjectAdapter extends Binding<TimelineAdapter.ViewHolder> implements Provider<TimelineAdapter.ViewHolder>, MembersInjector<TimelineAdapter.ViewHolder> {
  private Binding<Resources> mResources;
  private Binding<LayoutInflater> mInflater;
  private Binding<RequestManagerProvider> mRequestManagerProvider;
  private Binding<DateHelper> mDateHelper;

  public TimelineAdapter$ViewHolder$$InjectAdapter() {
    // The false singleton flag makes every get() build a new holder, which TimelineAdapter depends
    // on because each recycled row keeps its own holder as its tag.
    super("pl.bravelio.presenter.timeline.TimelineAdapter$ViewHolder", "members/pl.bravelio.presenter.timeline.TimelineAdapter$ViewHolder", false, TimelineAdapter.ViewHolder.class);
  }

  @Override
  public void attach(Linker linker) {
    mResources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", TimelineAdapter.ViewHolder.class, getClass().getClassLoader());
    mInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", TimelineAdapter.ViewHolder.class, getClass().getClassLoader());
    mRequestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", TimelineAdapter.ViewHolder.class, getClass().getClassLoader());
    mDateHelper = (Binding<DateHelper>) linker.requestBinding("pl.bravelio.helper.DateHelper", TimelineAdapter.ViewHolder.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings are reported as members-injection dependencies rather than get
    // dependencies, because the holder receives them through fields, not constructor arguments.
    injectMembersBindings.add(mResources);
    injectMembersBindings.add(mInflater);
    injectMembersBindings.add(mRequestManagerProvider);
    injectMembersBindings.add(mDateHelper);
  }

  @Override
  public TimelineAdapter.ViewHolder get() {
    TimelineAdapter.ViewHolder result = new TimelineAdapter.ViewHolder();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TimelineAdapter.ViewHolder object) {
    object.mResources = mResources.get();
    object.mInflater = mInflater.get();
    object.mRequestManagerProvider = mRequestManagerProvider.get();
    object.mDateHelper = mDateHelper.get();
  }

}
