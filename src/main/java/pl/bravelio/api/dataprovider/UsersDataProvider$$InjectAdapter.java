/*
 * Builds UsersDataProvider for the Dagger graph in two stages. Constructor injection supplies
 * UsersApi and UserPreferences, then field injection supplies LogHelper. attach resolves all three
 * bindings by key and must run before get or injectMembers. getDependencies files the two
 * constructor arguments under get bindings and LogHelper under member-injection bindings, so the
 * graph can check each kind separately.
 */
package pl.bravelio.api.dataprovider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.UserPreferences;
import pl.bravelio.api.UsersApi;
import pl.bravelio.helper.LogHelper;

public final class UsersDataProvider$$InjectAdapter extends Binding<UsersDataProvider> implements Provider<UsersDataProvider>, MembersInjector<UsersDataProvider> {
  private Binding<UsersApi> parameter_usersApi;
  private Binding<UserPreferences> parameter_userPreferences;
  private Binding<LogHelper> field_mLogHelper;

  public UsersDataProvider$$InjectAdapter() {
    super("pl.bravelio.api.dataprovider.UsersDataProvider", "members/pl.bravelio.api.dataprovider.UsersDataProvider", false, UsersDataProvider.class);
  }

  @Override
  public void attach(Linker linker) {
    parameter_usersApi = (Binding<UsersApi>) linker.requestBinding("pl.bravelio.api.UsersApi", UsersDataProvider.class, getClass().getClassLoader());
    parameter_userPreferences = (Binding<UserPreferences>) linker.requestBinding("pl.bravelio.UserPreferences", UsersDataProvider.class, getClass().getClassLoader());
    field_mLogHelper = (Binding<LogHelper>) linker.requestBinding("pl.bravelio.helper.LogHelper", UsersDataProvider.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(parameter_usersApi);
    getBindings.add(parameter_userPreferences);
    injectMembersBindings.add(field_mLogHelper);
  }

  @Override
  public UsersDataProvider get() {
    UsersDataProvider result = new UsersDataProvider(parameter_usersApi.get(), parameter_userPreferences.get());
    // Fills mLogHelper right after construction, so an instance from get is complete. The field is
    // package-private in UsersDataProvider, which lets this same-package class assign it directly.
    injectMembers(result);
    return result;
  }

  /**
   * Can also be used on its own for an instance built elsewhere. It only sets the LogHelper field
   * and leaves the constructor-supplied fields as they are.
   */
  @Override
  public void injectMembers(UsersDataProvider object) {
    object.mLogHelper = field_mLogHelper.get();
  }
}
