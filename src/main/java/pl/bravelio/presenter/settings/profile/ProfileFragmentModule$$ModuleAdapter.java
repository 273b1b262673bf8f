/*
 * Registers ProfileFragmentModule with the injection graph. The constructor declares
 * ProfileFragment as the injection target, no static injections and FragmentModule as an included
 * module. getBindings adds one provides binding for the RequestManagerProvider key. That binding
 * holds the module instance and calls provideRequestManagerProvider whenever get is called.
 */
package pl.bravelio.presenter.settings.profile;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.dagger.annotation.RequestManagerProvider;

public final class ProfileFragmentModule$$ModuleAdapter extends ModuleAdapter<ProfileFragmentModule>
{
    private static final String[] INJECTS =
    {
            "members/pl.bravelio.presenter.settings.profile.ProfileFragment"
    };
    private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {};
    private static final Class<?>[] INCLUDES =
    {
            FragmentModule.class
    };

    public ProfileFragmentModule$$ModuleAdapter()
    {
        // The three flags, in order: this module overrides no bindings, it is complete, and it is
        // a library module whose bindings may go unused.
        super(ProfileFragmentModule.class,
                INJECTS,
                STATIC_INJECTIONS,
                false,
                INCLUDES,
                true,
                true);
    }

    @Override
    public void getBindings(BindingsGroup map, ProfileFragmentModule module)
    {
        map.contributeProvidesBinding("pl.bravelio.dagger.annotation.RequestManagerProvider", new ProvideRequestManagerProviderProvidesAdapter(module));
    }

    public static final class ProvideRequestManagerProviderProvidesAdapter extends ProvidesBinding<RequestManagerProvider> implements Provider<RequestManagerProvider>
    {
        private final ProfileFragmentModule module;

        public ProvideRequestManagerProviderProvidesAdapter(ProfileFragmentModule module)
        {
            // true marks the binding as a singleton, matching @Singleton on the provider method;
            // the last two strings name the module and method it comes from.
            super("pl.bravelio.dagger.annotation.RequestManagerProvider", true, "pl.bravelio.presenter.settings.profile.ProfileFragmentModule", "provideRequestManagerProvider");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public RequestManagerProvider get()
        {
            return module.provideRequestManagerProvider();
        }
    }
}
