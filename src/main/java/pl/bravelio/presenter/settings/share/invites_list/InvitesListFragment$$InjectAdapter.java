package pl.bravelio.presenter.settings.share.invites_list;

import android.support.v7.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.presenter.base.BaseApiLoaderFragment;

/**
 * A {@code dagger.internal.Binding<InvitesListFragment>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Gathering dependencies for the {@link pl.bravelio.presenter.settings.share.invites_list.InvitesListFragment}
 * at construction time.
 * <li>Reusing the {@link pl.bravelio.presenter.settings.share.invites_list.InvitesListFragment}
 * if it is a singleton.
 * <li>Injecting the {@link pl.bravelio.presenter.settings.share.invites_list.InvitesListFragment}'s
 * members.
 * </ul>
 */
public final class InvitesListFragment$$InjectAdapter extends Binding<InvitesListFragment> implements Provider<InvitesListFragment>, MembersInjector<InvitesListFragment> {
  private Binding<LinearLayoutManager> mLayoutManager;
  private Binding<InviteListDataProvider> mInviteListDataProvider;
  private Binding<InviteListAdapter> mInvateListAdapter;
  private Binding<BaseApiLoaderFragment> supertype;

  public InvitesListFragment$$InjectAdapter() {
    // false marks the binding as unscoped, so every get() yields a new fragment.
    super("pl.bravelio.presenter.settings.share.invites_list.InvitesListFragment", "members/pl.bravelio.presenter.settings.share.invites_list.InvitesListFragment", false, InvitesListFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The layout manager binding is unscoped, so each injection gets its own LinearLayoutManager.
    // One instance can be attached to only one RecyclerView.
    mLayoutManager = (Binding<LinearLayoutManager>) linker.requestBinding("android.support.v7.widget.LinearLayoutManager", InvitesListFragment.class, getClass().getClassLoader());
    mInviteListDataProvider = (Binding<InviteListDataProvider>) linker.requestBinding("pl.bravelio.presenter.settings.share.invites_list.InviteListDataProvider", InvitesListFragment.class, getClass().getClassLoader());
    mInvateListAdapter = (Binding<InviteListAdapter>) linker.requestBinding("pl.bravelio.presenter.settings.share.invites_list.InviteListAdapter", InvitesListFragment.class, getClass().getClassLoader());
    // The "members/" key asks for injection of the superclass's fields rather than a provider of
    // it. mustHaveInjections is false, so the superclass may declare no @Inject fields.
    supertype = (Binding<BaseApiLoaderFragment>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseApiLoaderFragment", InvitesListFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to gather dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The fragment takes every dependency through fields, so all of them, including the
    // superclass, count as members-injection dependencies.
    injectMembersBindings.add(mLayoutManager);
    injectMembersBindings.add(mInviteListDataProvider);
    injectMembersBindings.add(mInvateListAdapter);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<InvitesListFragment>}.
   */
  @Override
  public InvitesListFragment get() {
    // The @Inject no-arg constructor lets the graph create the fragment, and injectMembers then
    // fills its fields and the superclass's fields.
    InvitesListFragment result = new InvitesListFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<InvitesListFragment>}.
   */
  @Override
  public void injectMembers(InvitesListFragment object) {
    object.mLayoutManager = mLayoutManager.get();
    object.mInviteListDataProvider = mInviteListDataProvider.get();
    object.mInvateListAdapter = mInvateListAdapter.get();
    // Superclass fields are injected last, from the same graph as this class's fields.
    supertype.injectMembers(object);
  }
}
