package pl.bravelio.presenter.settings.share.reject_invitation;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.InvitationsApi;

/**
 * A binding representing part of an object graph.
 */
public final class RejectInvitationPresenter$$InjectAdapter extends Binding<RejectInvitationPresenter> implements Provider<RejectInvitationPresenter> {
    /**
     * The API is a constructor argument, not a field.
     */
    private Binding<InvitationsApi> api;

    public RejectInvitationPresenter$$InjectAdapter() {
        // false means not a singleton, so each get() builds a new presenter.
        super("pl.bravelio.presenter.settings.share.reject_invitation.RejectInvitationPresenter", "members/pl.bravelio.presenter.settings.share.reject_invitation.RejectInvitationPresenter", false, RejectInvitationPresenter.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        api = (Binding<InvitationsApi>) linker.requestBinding("pl.bravelio.api.InvitationsApi", RejectInvitationPresenter.class, getClass().getClassLoader());
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graphs.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Listed in getBindings because it is needed to construct the presenter, not to inject
        // fields.
        getBindings.add(api);
    }

    /**
     * Returns the fully provisioned instance satisfying this binding.
     */
    @Override
    public RejectInvitationPresenter get() {
        // No member injection follows construction, because the presenter has no @Inject fields.
        RejectInvitationPresenter result = new RejectInvitationPresenter(api.get());
        return result;
    }

}
