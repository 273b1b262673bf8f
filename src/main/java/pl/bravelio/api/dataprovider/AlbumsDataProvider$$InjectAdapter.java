package pl.bravelio.api.dataprovider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.AlbumsApi;

/**
 * Provider for AlbumsDataProvider that also acts as its MembersInjector, so it can fill the fields
 * of an instance it did not create.
 */
public final class AlbumsDataProvider$$InjectAdapter extends Binding<AlbumsDataProvider> implements Provider<AlbumsDataProvider>, MembersInjector<AlbumsDataProvider> {
  private Binding<AlbumsApi> mAlbumsApi;

  public AlbumsDataProvider$$InjectAdapter() {
    // The false marks the binding as not a singleton, so each get() returns a new
    // AlbumsDataProvider.
    super("pl.bravelio.api.dataprovider.AlbumsDataProvider", "members/pl.bravelio.api.dataprovider.AlbumsDataProvider", false, AlbumsDataProvider.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key string must match the fully qualified name of AlbumsApi, or linking fails.
    mAlbumsApi = (Binding<AlbumsApi>) linker.requestBinding("pl.bravelio.api.AlbumsApi", AlbumsDataProvider.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for detecting
   * circular dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The API is filled into a field, so it is listed under the members bindings and not the get
    // bindings.
    injectMembersBindings.add(mAlbumsApi);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<AlbumsDataProvider>}.
   */
  @Override
  public AlbumsDataProvider get() {
    AlbumsDataProvider result = new AlbumsDataProvider();
    // Fields are filled only after the constructor has returned.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<AlbumsDataProvider>}.
   */
  @Override
  public void injectMembers(AlbumsDataProvider object) {
    // attach must have run first, or mAlbumsApi here is null.
    object.mAlbumsApi = mAlbumsApi.get();
  }

}
