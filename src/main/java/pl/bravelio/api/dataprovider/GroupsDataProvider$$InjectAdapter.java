package pl.bravelio.api.dataprovider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.GroupsApi;

/**
 * Provider only, with no MembersInjector, because the dependency arrives through the constructor.
 */
public final class GroupsDataProvider$$InjectAdapter extends Binding<GroupsDataProvider> implements Provider<GroupsDataProvider> {
  private Binding<GroupsApi> groupsApi;

  public GroupsDataProvider$$InjectAdapter() {
    // The false makes each get() return a new GroupsDataProvider.
    super("pl.bravelio.api.dataprovider.GroupsDataProvider", "members/pl.bravelio.api.dataprovider.GroupsDataProvider", false, GroupsDataProvider.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    groupsApi = (Binding<GroupsApi>) linker.requestBinding("pl.bravelio.api.GroupsApi", GroupsDataProvider.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for detecting
   * circular dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor argument is recorded in the get bindings, since get() needs it.
    getBindings.add(groupsApi);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<GroupsDataProvider>}.
   */
  @Override
  public GroupsDataProvider get() {
    // attach must have run, or groupsApi is null here.
    GroupsDataProvider result = new GroupsDataProvider(groupsApi.get());
    return result;
  }

}
