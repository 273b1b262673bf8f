package pl.bravelio.api.dataprovider;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.KidsApi;

/**
 * Provider only; KidsApi is a constructor argument, so there are no fields to inject.
 */
public final class KidsDataProvider$$InjectAdapter extends Binding<KidsDataProvider> implements Provider<KidsDataProvider> {
  private Binding<KidsApi> kidsApi;

  public KidsDataProvider$$InjectAdapter() {
    // The false means not a singleton: every get() makes a new KidsDataProvider.
    super("pl.bravelio.api.dataprovider.KidsDataProvider", "members/pl.bravelio.api.dataprovider.KidsDataProvider", false, KidsDataProvider.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    kidsApi = (Binding<KidsApi>) linker.requestBinding("pl.bravelio.api.KidsApi", KidsDataProvider.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for detecting
   * circular dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a get binding because get() passes it to the constructor.
    getBindings.add(kidsApi);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<KidsDataProvider>}.
   */
  @Override
  public KidsDataProvider get() {
    // groupsApi-style rule: attach must have run first, or kidsApi is null.
    KidsDataProvider result = new KidsDataProvider(kidsApi.get());
    return result;
  }

}
