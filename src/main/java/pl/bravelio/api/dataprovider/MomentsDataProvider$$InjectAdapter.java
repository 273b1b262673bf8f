/*
 * Supplies MomentsDataProvider instances to the Dagger object graph. attach looks up the
 * MomentsApi binding by its key, getDependencies reports that binding for graph validation, and
 * get builds a provider from the binding's current value. attach must run before get, because
 * momentsApi stays null until then.
 */
package pl.bravelio.api.dataprovider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.MomentsApi;

public final class MomentsDataProvider$$InjectAdapter extends Binding<MomentsDataProvider> implements Provider<MomentsDataProvider> {
  private Binding<MomentsApi> momentsApi;

  public MomentsDataProvider$$InjectAdapter() {
    // The false argument marks this binding as not a singleton, matching get, which constructs a
    // new provider on every call.
    super("pl.bravelio.api.dataprovider.MomentsDataProvider", "members/pl.bravelio.api.dataprovider.MomentsDataProvider", false, MomentsDataProvider.class);
  }

  @Override
  public void attach(Linker linker) {
    momentsApi = (Binding<MomentsApi>) linker.requestBinding("pl.bravelio.api.MomentsApi", MomentsDataProvider.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(momentsApi);
  }

  @Override
  public MomentsDataProvider get() {
    MomentsDataProvider result = new MomentsDataProvider(momentsApi.get());
    return result;
  }
}
