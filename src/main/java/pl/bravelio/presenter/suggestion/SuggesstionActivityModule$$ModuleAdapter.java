/*
 * Dagger adapter for SuggesstionActivityModule. It declares that the module injects
 * SuggestionActivity, includes ActivityModule and is a library module. In getBindings it registers
 * one provider that turns requests for a support FragmentManager into calls to the module's
 * providesFragmentManager.
 */
package pl.bravelio.presenter.suggestion;

import android.support.v4.app.FragmentManager;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.ActivityModule;

/**
 * A manifest of {@code @Module}s, their {@code @Provides} methods, the types
 * they inject into and the static type requirements of their static-inject
 * dependencies.
 *
 * @see dagger.Module
 */
public final class SuggesstionActivityModule$$ModuleAdapter extends ModuleAdapter<SuggesstionActivityModule> {
    /**
     * The key carries the "members/" prefix because SuggestionActivity is field-injected, not
     * constructed by the graph.
     */
    private static final String[] INJECTS = {
        "members/pl.bravelio.presenter.suggestion.SuggestionActivity",
    };
    private static final Class<?>[] STATIC_INJECTIONS = {
    };
    private static final Class<?>[] INCLUDES = {
        ActivityModule.class,
    };

    public SuggesstionActivityModule$$ModuleAdapter() {
        // Passing true for library means unused bindings from this module are not reported as
        // errors during graph validation.
        super(SuggesstionActivityModule.class, INJECTS, STATIC_INJECTIONS,
                false  /*overrides*/, INCLUDES, true  /*complete*/,
                true  /*library*/);
    }

    @Override public void getBindings(BindingsGroup map, SuggesstionActivityModule module) {
        map.contributeProvidesBinding("android.support.v4.app.FragmentManager", new ProvidesFragmentManagerProvidesAdapter(module));
    }

    /**
     * A {@code Binding<FragmentManager>} implementation which satisfies
     * Dagger's infrastructure requirements.
     */
    public static final class ProvidesFragmentManagerProvidesAdapter extends ProvidesBinding<FragmentManager> implements Provider<FragmentManager> {
        private final SuggesstionActivityModule module;

        public ProvidesFragmentManagerProvidesAdapter(SuggesstionActivityModule module) {
            // The arguments are the key of the provided type, false so it is not a singleton, and
            // the module class and method name used in error messages.
            super("android.support.v4.app.FragmentManager", false, "pl.bravelio.presenter.suggestion.SuggesstionActivityModule", "providesFragmentManager");
            this.module = module;
            setLibrary(true);
        }

        @Override public FragmentManager get() {
            // Calls through to the module on every get, so each request asks the activity for its
            // fragment manager at that moment.
            return module.providesFragmentManager();
        }
    }
}
