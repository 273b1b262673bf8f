package pl.bravelio.presenter.settings.share.invites_list;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.InvitationsApi;

/**
 * A {@code dagger.internal.Binding<InviteListDataProvider>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Gathering dependencies for the {@link pl.bravelio.presenter.settings.share.invites_list.InviteListDataProvider}
 * at construction time.
 * <li>Reusing the {@link pl.bravelio.presenter.settings.share.invites_list.InviteListDataProvider}
 * if it is a singleton.
 * <li>Injecting the {@link pl.bravelio.presenter.settings.share.invites_list.InviteListDataProvider}'s
 * members.
 * </ul>
 */
public final class InviteListDataProvider$$InjectAdapter extends Binding<InviteListDataProvider> implements Provider<InviteListDataProvider>, MembersInjector<InviteListDataProvider> {
  private Binding<InvitationsApi> invitationsApiBinding;
  private Binding<InvitationsApi> mInvitationsApi;

  public InviteListDataProvider$$InjectAdapter() {
    // false marks the binding as unscoped, so every get() builds a new provider.
    super("pl.bravelio.presenter.settings.share.invites_list.InviteListDataProvider", "members/pl.bravelio.presenter.settings.share.invites_list.InviteListDataProvider", false, InviteListDataProvider.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    invitationsApiBinding = (Binding<InvitationsApi>) linker.requestBinding("pl.bravelio.api.InvitationsApi", InviteListDataProvider.class, getClass().getClassLoader());
    mInvitationsApi = (Binding<InvitationsApi>) linker.requestBinding("pl.bravelio.api.InvitationsApi", InviteListDataProvider.class, getClass().getClassLoader());
  }

  /**
   * Used internally to gather dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor argument is a provision dependency and the field is a members-injection
    // dependency, so each goes into its own set.
    getBindings.add(invitationsApiBinding);
    injectMembersBindings.add(mInvitationsApi);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<InviteListDataProvider>}.
   */
  @Override
  public InviteListDataProvider get() {
    // The constructor stores one get() result, then injectMembers replaces the field with a second
    // get() result. The two are the same object only if the InvitationsApi binding hands out one
    // shared instance.
    InviteListDataProvider result = new InviteListDataProvider(invitationsApiBinding.get());
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code MembersInjector<InviteListDataProvider>}.
   */
  @Override
  public void injectMembers(InviteListDataProvider object) {
    object.mInvitationsApi = mInvitationsApi.get();
  }
}
