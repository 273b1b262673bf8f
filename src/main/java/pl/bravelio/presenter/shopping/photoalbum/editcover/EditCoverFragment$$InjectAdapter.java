package pl.bravelio.presenter.shopping.photoalbum.editcover;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

/**
 * A manifest of {@code @Inject}-annotated dependencies for
 * {@link pl.bravelio.presenter.shopping.photoalbum.editcover.EditCoverFragment} and its superclasses.
 *
 * @see dagger.ObjectGraph
 */
@SuppressWarnings("ALL")
public final class EditCoverFragment$$InjectAdapter extends Binding<EditCoverFragment> implements Provider<EditCoverFragment>, MembersInjector<EditCoverFragment> {
  /**
   * Resolved in attach. The graph for this fragment includes GlideFragmentModule.
   */
  private Binding<RequestManagerProvider> mRequestManagerProvider;
  private Binding<BaseApiLoaderFragment> supertype;

  public EditCoverFragment$$InjectAdapter() {
    // The false flag means no singleton, so each get() builds a new fragment.
    super("pl.bravelio.presenter.shopping.photoalbum.editcover.EditCoverFragment", "members/pl.bravelio.presenter.shopping.photoalbum.editcover.EditCoverFragment", false, EditCoverFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Plain key, so the graph must hold a binding for RequestManagerProvider.
    mRequestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", EditCoverFragment.class, getClass().getClassLoader());
    // Members key: only the BaseApiLoaderFragment fields are injected.
    supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", EditCoverFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mRequestManagerProvider);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-injected instance of this binding.
   */
  @Override
  public EditCoverFragment get() {
    // The no-argument constructor sets no arguments. onViewCreated then throws on a null bundle
    // unless newInstance or setArguments is used.
    EditCoverFragment result = new EditCoverFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject}-annotated fields in the given instance,
   * optionally including fields from superclasses.
   */
  @Override
  public void injectMembers(EditCoverFragment object) {
    // Must be set before onViewCreated calls refreshCoverImage, which reads it.
    object.mRequestManagerProvider = mRequestManagerProvider.get();
    supertype.injectMembers(object);
  }

}
