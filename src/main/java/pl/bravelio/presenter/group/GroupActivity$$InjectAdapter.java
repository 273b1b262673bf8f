/*
 * Connects GroupActivity to Dagger's object graph. attach looks up bindings for the three injected
 * fields and for BaseActivity's members by their string keys, and getDependencies reports those
 * bindings to the graph. injectMembers copies a value from each field binding into the activity,
 * then passes the same object to the BaseActivity members binding. attach must run before get or
 * injectMembers, because the binding fields start out null.
 */
package pl.bravelio.presenter.group;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

public final class GroupActivity$$InjectAdapter extends Binding<GroupActivity> implements Provider<GroupActivity>, MembersInjector<GroupActivity> {
  private Binding<ActionBarHelper> actionBarHelper;
  private Binding<Gson> gson;
  private Binding<GroupDetailsAdapter> groupAdapter;
  private Binding<BaseActivity> supertype;

  public GroupActivity$$InjectAdapter() {
    // The first key is used when the activity itself is requested, and the "members/" key is used
    // when only its fields are injected. NOT_SINGLETON means no instance is cached.
    super("pl.bravelio.presenter.group.GroupActivity", "members/pl.bravelio.presenter.group.GroupActivity", NOT_SINGLETON, GroupActivity.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    actionBarHelper = (Binding<ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", GroupActivity.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", GroupActivity.class, getClass().getClassLoader());
    groupAdapter = (Binding<GroupDetailsAdapter>) linker.requestBinding("pl.bravelio.presenter.group.GroupDetailsAdapter", GroupActivity.class, getClass().getClassLoader());
    // The false argument lets BaseActivity have no injectable members without failing, and the
    // true argument marks this as a library-level request.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", GroupActivity.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to retrieve dependencies of this instance.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four bindings go into the members-injection set and none into getBindings, because the
    // activity is built with a no-argument constructor.
    injectMembersBindings.add(actionBarHelper);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(groupAdapter);
    injectMembersBindings.add(supertype);
  }

  @Override public GroupActivity get() {
    // Each call builds and injects a fresh activity, since nothing is cached.
    GroupActivity result = new GroupActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GroupActivity object) {
    object.actionBarHelper = actionBarHelper.get();
    object.gson = gson.get();
    object.groupAdapter = groupAdapter.get();
    // Superclass fields are filled last, after this class's own three fields.
    supertype.injectMembers(object);
  }

}
