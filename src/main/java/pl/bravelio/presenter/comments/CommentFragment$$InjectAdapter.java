/*
 * Creates and injects CommentFragment for Dagger. attach looks up a binding for each of the six
 * injected fields plus the members binding of BaseApiLoaderFragment, and getDependencies reports
 * all seven to the graph. get builds a fragment with the no-argument constructor and injects it,
 * while injectMembers alone fills a fragment that already exists. attach has to be called first,
 * because the other methods read what it stores.
 */
package pl.bravelio.presenter.comments;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.dataprovider.MomentsDataProvider;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;

/**
 * A {@link Binding} of JSR 330 {@link Inject} annotated constructors and
 * members.
 */
public final class CommentFragment$$InjectAdapter extends Binding<CommentFragment>
    implements Provider<CommentFragment>, MembersInjector<CommentFragment> {
  private Binding<CommentPresenter> mCommentPresenter;
  private Binding<Context> mContext;
  private Binding<CommentAdapter> mAdapter;
  private Binding<RequestManagerProvider> mRequestManagerProvider;
  private Binding<KidsWithMomentsDataProvider> mDataProvider;
  private Binding<MomentsDataProvider> mMomentsDataProvider;
  private Binding<BaseApiLoaderFragment> supertype;

  public CommentFragment$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get returns a new fragment.
    super("pl.bravelio.presenter.comments.CommentFragment", "members/pl.bravelio.presenter.comments.CommentFragment", false, CommentFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mCommentPresenter = (Binding<CommentPresenter>) linker.requestBinding("pl.bravelio.presenter.comments.CommentPresenter", CommentFragment.class, getClass().getClassLoader());
    mContext = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", CommentFragment.class, getClass().getClassLoader());
    // This is the plain provide key of CommentAdapter, so the value comes from that class's own
    // binding. That binding is not a singleton, so it builds a new adapter for each request.
    mAdapter = (Binding<CommentAdapter>) linker.requestBinding("pl.bravelio.presenter.comments.CommentAdapter", CommentFragment.class, getClass().getClassLoader());
    mRequestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", CommentFragment.class, getClass().getClassLoader());
    mDataProvider = (Binding<KidsWithMomentsDataProvider>) linker.requestBinding("pl.bravelio.presenter.KidsWithMomentsDataProvider", CommentFragment.class, getClass().getClassLoader());
    mMomentsDataProvider = (Binding<MomentsDataProvider>) linker.requestBinding("pl.bravelio.api.dataprovider.MomentsDataProvider", CommentFragment.class, getClass().getClassLoader());
    // The members/ prefix requests field injection for the superclass rather than a way to
    // construct it.
    supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", CommentFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mCommentPresenter);
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mAdapter);
    injectMembersBindings.add(mRequestManagerProvider);
    injectMembersBindings.add(mDataProvider);
    injectMembersBindings.add(mMomentsDataProvider);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CommentFragment get() {
    CommentFragment result = new CommentFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CommentFragment object) {
    object.mCommentPresenter = mCommentPresenter.get();
    object.mContext = mContext.get();
    object.mAdapter = mAdapter.get();
    object.mRequestManagerProvider = mRequestManagerProvider.get();
    object.mDataProvider = mDataProvider.get();
    object.mMomentsDataProvider = mMomentsDataProvider.get();
    // The superclass members are injected after the fragment's own fields, so by that point all
    // six of this class's fields are already set.
    supertype.injectMembers(object);
  }

}
