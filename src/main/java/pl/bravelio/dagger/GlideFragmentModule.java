/*
 * Gives each fragment graph a RequestManagerProvider that asks Glide for the injected Fragment's
 * RequestManager only when get() is called, not when the provider is injected.
 */
package pl.bravelio.dagger;

import android.support.v4.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.common.base.Preconditions;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.bravelio.dagger.annotation.RequestManagerProvider;

/**
 * Binds Glide to the Fragment that the including fragment module provides.
 */
@Module(
        library = true,
        complete = false
)
public class GlideFragmentModule {

    @Provides @Singleton
    RequestManagerProvider provideRequestManagerProvider(final Fragment fragment) {
        return new RequestManagerProvider() {
            @Override
            public RequestManager get() {
                // Glide.with needs an attached fragment.
                Preconditions.checkState(fragment.isAdded());
                // Each call asks Glide again rather than caching, so requests follow the
                // fragment's current lifecycle.
                return Glide.with(fragment);
            }
        };
    }
}
