/*
 * Creates and fills CommentAdapter instances for Dagger's object graph. attach resolves the
 * bindings it needs, getDependencies reports them to the graph, and get builds a new adapter and
 * then injects it. attach must run before get or injectMembers, because both read the bindings it
 * stores.
 */
package pl.bravelio.presenter.comments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseArrayAdapter;

/**
 * A {@link Binding} of JSR 330 {@link Inject} annotated constructors and
 * members.
 */
public final class CommentAdapter$$InjectAdapter extends Binding<CommentAdapter>
    implements Provider<CommentAdapter>, MembersInjector<CommentAdapter> {
  private Binding<Provider<CommentAdapter.ViewHolder>> mViewHolderProvider;
  private Binding<BaseArrayAdapter> supertype;

  public CommentAdapter$$InjectAdapter() {
    super("pl.bravelio.presenter.comments.CommentAdapter", "members/pl.bravelio.presenter.comments.CommentAdapter", false, CommentAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key asks for a Provider of ViewHolder rather than a single holder, so the adapter can
    // create a fresh holder for each new row view.
    mViewHolderProvider = (Binding<Provider<CommentAdapter.ViewHolder>>) linker.requestBinding("javax.inject.Provider<pl.bravelio.presenter.comments.CommentAdapter$ViewHolder>", CommentAdapter.class, getClass().getClassLoader());
    supertype = (Binding<BaseArrayAdapter>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseArrayAdapter", CommentAdapter.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mViewHolderProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CommentAdapter get() {
    CommentAdapter result = new CommentAdapter();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CommentAdapter object) {
    object.mViewHolderProvider = mViewHolderProvider.get();
    // The adapter's own field is set first. Then the BaseArrayAdapter members binding fills the
    // fields that the superclass declares.
    supertype.injectMembers(object);
  }

}
