/*
 * Wires dependency injection for RejectInvitationActivity at run time. attach looks up one binding
 * per injected field, plus a members binding for BaseActivity. getDependencies reports these to
 * the graph, and injectMembers copies a value from each binding into the activity's fields before
 * handing the same object to the BaseActivity binding. attach must run before get or
 * injectMembers, because the binding fields stay null until then. get builds a new activity with
 * its no-argument constructor and injects it.
 */
package pl.bravelio.presenter.settings.share.reject_invitation;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.bravelio.api.errorhandler.ErrorMessageHelper;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;

/**
 * A binding representing part of an object graph.
 */
public final class RejectInvitationActivity$$InjectAdapter extends Binding<RejectInvitationActivity> implements Provider<RejectInvitationActivity>, MembersInjector<RejectInvitationActivity> {
    private Binding<RejectInvitationPresenter> presenter;
    private Binding<ActionBarHelper> actionBarHelper;
    private Binding<ErrorMessageHelper> errorHelper;
    private Binding<RequestManagerProvider> requestManagerProvider;
    private Binding<BaseActivity> supertype;

    public RejectInvitationActivity$$InjectAdapter() {
        // The first key is the provide key and the members/ key names field injection; false means
        // the binding is not a singleton, so each call to get returns a new activity.
        super("pl.bravelio.presenter.settings.share.reject_invitation.RejectInvitationActivity", "members/pl.bravelio.presenter.settings.share.reject_invitation.RejectInvitationActivity", false, RejectInvitationActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        presenter = (Binding<RejectInvitationPresenter>) linker.requestBinding("pl.bravelio.presenter.settings.share.reject_invitation.RejectInvitationPresenter", RejectInvitationActivity.class, getClass().getClassLoader());
        actionBarHelper = (Binding<ActionBarHelper>) linker.requestBinding("pl.bravelio.helper.ActionBarHelper", RejectInvitationActivity.class, getClass().getClassLoader());
        errorHelper = (Binding<ErrorMessageHelper>) linker.requestBinding("pl.bravelio.api.errorhandler.ErrorMessageHelper", RejectInvitationActivity.class, getClass().getClassLoader());
        requestManagerProvider = (Binding<RequestManagerProvider>) linker.requestBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", RejectInvitationActivity.class, getClass().getClassLoader());
        // The members/ prefix asks for BaseActivity's field injection rather than a way to build
        // one; the false flag lets BaseActivity have no injectable fields without a linking error.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/pl.bravelio.presenter.base.BaseActivity", RejectInvitationActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graphs.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All five go in injectMembersBindings because each one feeds field injection; none is a
        // constructor argument.
        injectMembersBindings.add(presenter);
        injectMembersBindings.add(actionBarHelper);
        injectMembersBindings.add(errorHelper);
        injectMembersBindings.add(requestManagerProvider);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns the fully provisioned instance satisfying this binding.
     */
    @Override
    public RejectInvitationActivity get() {
        RejectInvitationActivity result = new RejectInvitationActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * not including those inherited from superclasses.
     */
    @Override
    public void injectMembers(RejectInvitationActivity object) {
        // Only the fields declared in RejectInvitationActivity are set here; supertype then fills
        // the fields BaseActivity declares, which this adapter does not touch.
        object.presenter = presenter.get();
        object.actionBarHelper = actionBarHelper.get();
        object.errorHelper = errorHelper.get();
        object.requestManagerProvider = requestManagerProvider.get();
        supertype.injectMembers(object);
    }

}
