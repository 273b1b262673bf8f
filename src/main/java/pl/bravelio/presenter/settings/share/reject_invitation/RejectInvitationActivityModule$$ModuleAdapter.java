/*
 * Describes RejectInvitationActivityModule to Dagger at run time: the type it may inject, the
 * modules it includes, and its two provider bindings. getBindings registers one adapter per
 * provider method under its type key. Each adapter's get calls that method on the module instance
 * it was built with, so every value comes from the activity captured in that module.
 */
package pl.bravelio.presenter.settings.share.reject_invitation;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.ActivityModule;

/**
 * A manager of modules and their bindings.
 */
public final class RejectInvitationActivityModule$$ModuleAdapter extends ModuleAdapter<RejectInvitationActivityModule> {
    /**
     * Only the activity's members key is listed, so RejectInvitationActivity is the one type this
     * module declares it injects.
     */
    private static final String[] INJECTS = {"members/pl.bravelio.presenter.settings.share.reject_invitation.RejectInvitationActivity",};
    private static final Class<?>[] STATIC_INJECTIONS = {};
    private static final Class<?>[] INCLUDES = {ActivityModule.class,};

    public RejectInvitationActivityModule$$ModuleAdapter() {
        super(RejectInvitationActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    @Override
    public void getBindings(BindingsGroup bindings, RejectInvitationActivityModule module) {
        // Both keys are plain type names with no qualifier, matching what
        // RejectInvitationActivity$$InjectAdapter requests for RequestManagerProvider.
        bindings.contributeProvidesBinding("android.content.Context", new ProvidesContextProvidesAdapter(module));
        bindings.contributeProvidesBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", new ProvideRequestManagerProviderProvidesAdapter(module));
    }

    /**
     * A {@code Binding<android.content.Context>} which was generated
     * from {@code pl.bravelio.presenter.settings.share.reject_invitation.RejectInvitationActivityModule.providesContext()}.
     */
    public static final class ProvidesContextProvidesAdapter extends ProvidesBinding<android.content.Context> implements Provider<android.content.Context> {
        private final RejectInvitationActivityModule module;

        public ProvidesContextProvidesAdapter(RejectInvitationActivityModule module) {
            // false marks the Context binding as not a singleton, so each request calls
            // providesContext again, which still returns the same activity.
            super("android.content.Context", false, "pl.bravelio.presenter.settings.share.reject_invitation.RejectInvitationActivityModule", "providesContext");
            this.module = module;
            // setLibrary(true) follows the module's library = true flag, so no error is raised if
            // nothing in the graph asks for this binding.
            setLibrary(true);
        }

        @Override
        public android.content.Context get() {
            return module.providesContext();
        }
    }

    /**
     * A {@code Binding<pl.bravelio.dagger.annotation.RequestManagerProvider>}
     * which was generated from {@code pl.bravelio.presenter.settings.share.reject_invitation.RejectInvitationActivityModule.provideRequestManagerProvider()}.
     */
    public static final class ProvideRequestManagerProviderProvidesAdapter extends ProvidesBinding<pl.bravelio.dagger.annotation.RequestManagerProvider> implements Provider<pl.bravelio.dagger.annotation.RequestManagerProvider> {
        private final RejectInvitationActivityModule module;

        public ProvideRequestManagerProviderProvidesAdapter(RejectInvitationActivityModule module) {
            // true makes this binding a singleton, matching @Singleton on
            // provideRequestManagerProvider, so one provider object serves the whole graph.
            super("pl.bravelio.dagger.annotation.RequestManagerProvider", true, "pl.bravelio.presenter.settings.share.reject_invitation.RejectInvitationActivityModule", "provideRequestManagerProvider");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public pl.bravelio.dagger.annotation.RequestManagerProvider get() {
            return module.provideRequestManagerProvider();
        }
    }
}
