/*
 * Supplies GroupFragment instances and fills their injected fields within Dagger's object graph.
 * attach resolves one binding for each injected field, plus the members binding of
 * BaseApiLoaderFragment, through the Linker. getDependencies reports all of them as
 * members-injection dependencies so the graph can link and check them. get and injectMembers then
 * read each binding to set the fields, with the superclass injection last. attach must run before
 * get or injectMembers, because the binding fields stay null until it does.
 */
package pl.bravelio.presenter.settings.share.group;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.dataprovider.GroupsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

public final class GroupFragment$$InjectAdapter extends Binding<GroupFragment> implements Provider<GroupFragment>, MembersInjector<GroupFragment> {
  private Binding<Context> mContext;
  private Binding<GroupAdapter> mGroupAdapter;
  private Binding<LinearLayoutManager> mLayoutManager;
  private Binding<GroupsDataProvider> mGroupsDataProvider;
  private Binding<Gson> gson;
  private Binding<BaseApiLoaderFragment> supertype;

  public GroupFragment$$InjectAdapter() {
    // The first key serves plain provision and the second serves members injection. false marks
    // the binding as not a singleton, so each get builds a new fragment.
    super("pl.bravelio.presenter.settings.share.group.GroupFragment", "members/pl.bravelio.presenter.settings.share.group.GroupFragment", false, GroupFragment.class);
  }

  @Override public void attach(Linker linker) {
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", GroupFragment.class, getClass().getClassLoader());
    mGroupAdapter = (Binding<GroupAdapter>) linker.requestBinding("pl.bravelio.presenter.settings.share.group.GroupAdapter", GroupFragment.class, getClass().getClassLoader());
    mLayoutManager = (Binding<LinearLayoutManager>) linker.requestBinding("android.support.v7.widget.LinearLayoutManager", GroupFragment.class, getClass().getClassLoader());
    mGroupsDataProvider = (Binding<GroupsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.GroupsDataProvider", GroupFragment.class, getClass().getClassLoader());
    gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", GroupFragment.class, getClass().getClassLoader());
    // The "members/" key asks only for the superclass's field injection. false lets that
    // superclass have no injectable fields, and true marks the binding as library.
    supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", GroupFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mGroupAdapter);
    injectMembersBindings.add(mLayoutManager);
    injectMembersBindings.add(mGroupsDataProvider);
    injectMembersBindings.add(gson);
    injectMembersBindings.add(supertype);
  }

  @Override public GroupFragment get() {
    GroupFragment result = new GroupFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(GroupFragment object) {
    object.mContext = mContext.get();
    object.mGroupAdapter = mGroupAdapter.get();
    object.mLayoutManager = mLayoutManager.get();
    object.mGroupsDataProvider = mGroupsDataProvider.get();
    object.gson = gson.get();
    // The superclass fields are filled after this class's own fields.
    supertype.injectMembers(object);
  }

}
