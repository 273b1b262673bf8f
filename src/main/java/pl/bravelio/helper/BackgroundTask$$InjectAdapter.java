package pl.bravelio.helper;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<BackgroundTask>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the dependencies of the BackgroundTask</li>
 * <li>Handling circular dependencies</li>
 * <li>Being a member injector for BackgroundTask instances</li>
 * </ul>
 * Note that this is intended only for the use of Dagger's generated
 * code. THIS CODE IS NOT INTENDED TO BE CALLED BY HUMANS.
 */
public final class BackgroundTask$$InjectAdapter extends Binding<BackgroundTask> implements MembersInjector<BackgroundTask> {
  private Binding<Context> mContext;

  public BackgroundTask$$InjectAdapter() {
    // The provide key is null because BackgroundTask is abstract. The binding can only inject an
    // existing subclass instance, never create one.
    super(null, "members/pl.bravelio.helper.BackgroundTask", false, BackgroundTask.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key must match the @ForActivity qualifier on the field.
    mContext = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", BackgroundTask.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mContext);
  }

  /**
   * Used internally to inject dependencies at run time.
   */
  @Override
  public void injectMembers(BackgroundTask object) {
    // Until this has run on a task, getContext() returns null.
    object.mContext = mContext.get();
  }

}
