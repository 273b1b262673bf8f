/*
 * Creates CommentAdapter.ViewHolder objects and injects their four dependencies. attach looks up a
 * binding for each one by key, and getDependencies lists them so the graph can check that they
 * exist. injectMembers copies each binding's current value into the matching holder field. No
 * supertype binding is requested, so only these four fields are set.
 */
package pl.bravelio.presenter.comments;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;

/**
 * A {@link Binding} of JSR 330 {@link Inject} annotated constructors and
 * members.
 */
public final class CommentAdapter$ViewHolder$$InjectAdapter extends Binding<CommentAdapter.ViewHolder>
    implements Provider<CommentAdapter.ViewHolder>, MembersInjector<CommentAdapter.ViewHolder> {
  private Binding<Context> mContext;
  private Binding<LayoutInflater> mInflater;
  private Binding<RequestManagerProvider> mRequestManagerProvider;
  private Binding<DateHelper> mDateHelper;

  public CommentAdapter$ViewHolder$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get builds a separate
    // holder. The adapter's Provider relies on this to give every row its own set of view
    // references.
    super("pl.bravelio.presenter.comments.CommentAdapter$ViewHolder", "members/pl.bravelio.presenter.comments.CommentAdapter$ViewHolder", false, CommentAdapter.ViewHolder.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the ForActivity qualifier, so it resolves to the activity Context binding
    // and not to an unqualified Context.
    mContext = (Binding<Context>) linker.requestBinding("@pl.bravelio.dagger.annotation.ForActivity()/android.content.Context", CommentAdapter.ViewHolder.class, getClass().getClassLoader());
    mInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", CommentAdapter.ViewHolder.class, getClass().getClassLoader());
    mRequestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", CommentAdapter.ViewHolder.class, getClass().getClassLoader());
    mDateHelper = (Binding<DateHelper>) linker.requestBinding("pl.bravelio.helper.DateHelper", CommentAdapter.ViewHolder.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mContext);
    injectMembersBindings.add(mInflater);
    injectMembersBindings.add(mRequestManagerProvider);
    injectMembersBindings.add(mDateHelper);
  }

  @Override
  public CommentAdapter.ViewHolder get() {
    // The no-argument constructor leaves every field null until injectMembers runs on the next
    // line.
    CommentAdapter.ViewHolder result = new CommentAdapter.ViewHolder();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CommentAdapter.ViewHolder object) {
    object.mContext = mContext.get();
    object.mInflater = mInflater.get();
    object.mRequestManagerProvider = mRequestManagerProvider.get();
    object.mDateHelper = mDateHelper.get();
  }

}
