package pl.bravelio.presenter.settings.share.invites_list;

import android.content.Context;
import android.view.LayoutInflater;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.dagger.annotation.RequestManagerProvider;

/**
 * A {@code dagger.internal.Binding<InviteListKidAdapter>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Gathering dependencies for the {@link pl.bravelio.presenter.settings.share.invites_list.InviteListKidAdapter}
 * at construction time.
 * <li>Reusing the {@link pl.bravelio.presenter.settings.share.invites_list.InviteListKidAdapter}
 * if it is a singleton.
 * <li>Injecting the {@link pl.bravelio.presenter.settings.share.invites_list.InviteListKidAdapter}'s
 * members.
 * </ul>
 */
public final class InviteListKidAdapter$$InjectAdapter extends Binding<InviteListKidAdapter> implements Provider<InviteListKidAdapter>, MembersInjector<InviteListKidAdapter> {
  /**
   * All three dependencies arrive through fields. The constructor takes no arguments.
   */
  private Binding<LayoutInflater> mLayoutInflater;
  private Binding<RequestManagerProvider> mRequestManagerProvider;
  private Binding<Context> mContext;

  public InviteListKidAdapter$$InjectAdapter() {
    // false marks the binding as unscoped, so every get() returns a new adapter.
    super("pl.bravelio.presenter.settings.share.invites_list.InviteListKidAdapter", "members/pl.bravelio.presenter.settings.share.invites_list.InviteListKidAdapter", false, InviteListKidAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mLayoutInflater = (Binding<LayoutInflater>) linker.requestBinding("android.view.LayoutInflater", InviteListKidAdapter.class, getClass().getClassLoader());
    mRequestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", InviteListKidAdapter.class, getClass().getClassLoader());
    // The Context key has no qualifier, so whichever unqualified Context the graph binds serves
    // both the adapter and the avatar transformation.
    mContext = (Binding<Context>) linker.requestBinding("android.content.Context", InviteListKidAdapter.class, getClass().getClassLoader());
  }

  /**
   * Used internally to gather dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes into the members-injection set because none is a constructor
    // parameter.
    injectMembersBindings.add(mLayoutInflater);
    injectMembersBindings.add(mRequestManagerProvider);
    injectMembersBindings.add(mContext);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<InviteListKidAdapter>}.
   */
  @Override
  public InviteListKidAdapter get() {
    // The no-arg constructor leaves every injected field null until injectMembers runs on the next
    // line.
    InviteListKidAdapter result = new InviteListKidAdapter();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<InviteListKidAdapter>}.
   */
  @Override
  public void injectMembers(InviteListKidAdapter object) {
    // The assignment order does not matter, because none of these fields is read during injection.
    object.mLayoutInflater = mLayoutInflater.get();
    object.mRequestManagerProvider = mRequestManagerProvider.get();
    object.mContext = mContext.get();
  }
}
