package pl.bravelio.helper;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<ActionBarHelper>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the dependencies of the ActionBarHelper</li>
 * <li>Handling circular dependencies</li>
 * <li>Being a provider for ActionBarHelper instances</li>
 * <li>Being a member injector for ActionBarHelper instances</li>
 * </ul>
 * Note that this is intended only for the use of Dagger's generated
 * code. THIS CODE IS NOT INTENDED TO BE CALLED BY HUMANS.
 */
public final class ActionBarHelper$$InjectAdapter extends Binding<ActionBarHelper> implements Provider<ActionBarHelper>, MembersInjector<ActionBarHelper> {
  /**
   * Resolved in attach, and it must be linked before get or injectMembers runs.
   */
  private Binding<Context> mContext;

  public ActionBarHelper$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so every get() returns a new
    // ActionBarHelper.
    super("pl.bravelio.helper.ActionBarHelper", "members/pl.bravelio.helper.ActionBarHelper", false, ActionBarHelper.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key must match the @ForActivity qualifier on the field. An unqualified Context binding
    // would not satisfy it.
    mContext = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", ActionBarHelper.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The context is a field, not a constructor argument, so it is listed only as a
    // members-injection dependency.
    injectMembersBindings.add(mContext);
  }

  /**
   * Used internally obtain instances for at run time.
   */
  @Override
  public ActionBarHelper get() {
    ActionBarHelper result = new ActionBarHelper();
    // Construction comes before injection, so mContext is still null inside the ActionBarHelper
    // constructor.
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject dependencies at run time.
   */
  @Override
  public void injectMembers(ActionBarHelper object) {
    object.mContext = mContext.get();
  }

}
