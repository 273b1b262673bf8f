package pl.bravelio.api.dataprovider;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.CommentsApi;

/**
 * Provider and MembersInjector for CommentDataProvider; its one dependency is filled into a field.
 */
public final class CommentDataProvider$$InjectAdapter extends Binding<CommentDataProvider> implements Provider<CommentDataProvider>, MembersInjector<CommentDataProvider> {
  private Binding<CommentsApi> mCommentsApi;

  public CommentDataProvider$$InjectAdapter() {
    // The false means not a singleton: every get() builds a new CommentDataProvider.
    super("pl.bravelio.api.dataprovider.CommentDataProvider", "members/pl.bravelio.api.dataprovider.CommentDataProvider", false, CommentDataProvider.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The key must equal the fully qualified name of CommentsApi.
    mCommentsApi = (Binding<CommentsApi>) linker.requestBinding("pl.bravelio.api.CommentsApi", CommentDataProvider.class, getClass().getClassLoader());
  }

  /**
   * Used internally obtain dependency information, such as for detecting
   * circular dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The field dependency belongs in the members set, which the injector uses to trace
    // dependencies such as cycles.
    injectMembersBindings.add(mCommentsApi);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<CommentDataProvider>}.
   */
  @Override
  public CommentDataProvider get() {
    CommentDataProvider result = new CommentDataProvider();
    // Must follow the constructor, since the field is assigned on the finished object.
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<CommentDataProvider>}.
   */
  @Override
  public void injectMembers(CommentDataProvider object) {
    // Requires attach first; before that mCommentsApi is null.
    object.mCommentsApi = mCommentsApi.get();
  }

}
