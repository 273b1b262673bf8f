package pl.bravelio.api.dataprovider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.MessagesApi;

/**
 * Provider and MembersInjector for MessagesDataProvider, whose API is a field.
 */
public final class MessagesDataProvider$$InjectAdapter extends Binding<MessagesDataProvider> implements Provider<MessagesDataProvider>, MembersInjector<MessagesDataProvider> {
  private Binding<MessagesApi> mMessagesApi;

  public MessagesDataProvider$$InjectAdapter() {
    // The false marks the binding as not a singleton, so each get() creates a new provider.
    super("pl.bravelio.api.dataprovider.MessagesDataProvider", "members/pl.bravelio.api.dataprovider.MessagesDataProvider", false, MessagesDataProvider.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key must equal the fully qualified name of MessagesApi.
    mMessagesApi = (Binding<MessagesApi>) linker.requestBinding("pl.bravelio.api.MessagesApi", MessagesDataProvider.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for detecting
   * circular dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Field dependencies go in the members set, not the get set.
    injectMembersBindings.add(mMessagesApi);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<MessagesDataProvider>}.
   */
  @Override
  public MessagesDataProvider get() {
    MessagesDataProvider result = new MessagesDataProvider();
    // Fields are filled after construction, so the constructor cannot rely on mMessagesApi.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<MessagesDataProvider>}.
   */
  @Override
  public void injectMembers(MessagesDataProvider object) {
    // Needs attach to have set mMessagesApi, or this throws NullPointerException.
    object.mMessagesApi = mMessagesApi.get();
  }

}
