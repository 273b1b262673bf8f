package pl.bravelio.presenter.shopping.products;

import android.support.v4.app.Fragment;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.bravelio.dagger.GlideFragmentModule;

/**
 * A manifest of {@code @Module}s, their {@code @Provides} methods, the types
 * they inject into and the static type requirements of their static-inject
 * dependencies.
 *
 * @see dagger.Module
 */
public final class ShoppingFragmentModule$$ModuleAdapter extends ModuleAdapter<ShoppingFragmentModule> {
    /**
     * The "members/" prefix declares field injection into ShoppingFragment as the only entry
     * point.
     */
    private static final String[] INJECTS = {
        "members/pl.bravelio.presenter.shopping.products.ShoppingFragment",
    };
    private static final Class<?>[] STATIC_INJECTIONS = {
    };
    private static final Class<?>[] INCLUDES = {
        GlideFragmentModule.class,
    };

    public ShoppingFragmentModule$$ModuleAdapter() {
        // complete=true requires every dependency to resolve within this module set; library=false
        // means bindings nobody uses are reported.
        super(ShoppingFragmentModule.class, INJECTS, STATIC_INJECTIONS,
                false  /*overrides*/, INCLUDES, true  /*complete*/,
                false  /*library*/);
    }

    @Override public void getBindings(BindingsGroup map, ShoppingFragmentModule module) {
        // The key must equal the fully qualified support Fragment type that consumers ask for, or
        // the lookup fails.
        map.contributeProvidesBinding("android.support.v4.app.Fragment", new ProvideFragmentProvidesAdapter(module));
    }

    /**
     * A {@code Binding<Fragment>} implementation which satisfies
     * Dagger's infrastructure requirements.
     */
    public static final class ProvideFragmentProvidesAdapter extends ProvidesBinding<Fragment> implements Provider<Fragment> {
        private final ShoppingFragmentModule module;

        public ProvideFragmentProvidesAdapter(ShoppingFragmentModule module) {
            super("android.support.v4.app.Fragment", false, "pl.bravelio.presenter.shopping.products.ShoppingFragmentModule", "provideFragment");
            this.module = module;
            // Kept consistent with the module's library=false.
            setLibrary(false);
        }

        /**
         * Delegates on every call, so each request yields the fragment held by the module.
         */
        @Override public Fragment get() {
            return module.provideFragment();
        }
    }
}
