/*
 * Lets the Dagger object graph build a TimelineAdapter and fill its injected fields. attach must
 * run first and resolves, through the Linker, a Provider of ViewHolder and the members binding of
 * BaseArrayAdapter. get() then calls the package-private constructor and passes the object to
 * injectMembers, which sets mViewHolderProvider and hands the inherited fields to the supertype
 * binding.
 */
package pl.bravelio.presenter.timeline;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseArrayAdapter;

public final class TimelineAdapter$$InjectAdapter extends Binding<TimelineAdapter> implements Provider<TimelineAdapter>, MembersInjector<TimelineAdapter> {
  private Binding<Provider<TimelineAdapter.ViewHolder>> mViewHolderProvider;
  private Binding<BaseArrayAdapter> supertype;

  public TimelineAdapter$$InjectAdapter() {
    super("pl.bravelio.presenter.timeline.TimelineAdapter", "members/pl.bravelio.presenter.timeline.TimelineAdapter", false, TimelineAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key is the Provider type itself, so the adapter receives a factory and can ask for a
    // fresh ViewHolder per row instead of sharing one instance.
    mViewHolderProvider = (Binding<Provider<TimelineAdapter.ViewHolder>>) linker.requestBinding("javax.inject.Provider<pl.bravelio.presenter.timeline.TimelineAdapter$ViewHolder>", TimelineAdapter.class, getClass().getClassLoader());
    supertype = (Binding<BaseArrayAdapter>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseArrayAdapter", TimelineAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mViewHolderProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TimelineAdapter get() {
    TimelineAdapter result = new TimelineAdapter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TimelineAdapter object) {
    object.mViewHolderProvider = mViewHolderProvider.get();
    supertype.injectMembers(object);
  }

}
