/*
 * Dagger module for DetailsFragment. It extends the graph that ActivityModule builds, pulls in
 * GlideFragmentModule, and serves the fragment given to its constructor whenever a Fragment is
 * requested.
 */
package pl.bravelio.presenter.details;

import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;

import dagger.Module;
import dagger.Provides;

import javax.annotation.Nonnull;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.GlideFragmentModule;

@Module(
        includes = GlideFragmentModule.class,
        injects = {
                DetailsFragment.class
        },
        addsTo = ActivityModule.class
)
public class DetailsFragmentModule {

    private DetailsFragment mFragment;

    public DetailsFragmentModule(@Nonnull DetailsFragment fragment) {
        // A null fragment fails here, not later when a Fragment is injected.
        mFragment = Preconditions.checkNotNull(fragment);
    }

    @Provides
    @Nonnull
    Fragment provideFragment() {
        return mFragment;
    }
}
