/*
 * Supplies the timeline fragment to a graph added on top of ActivityModule's graph, so objects
 * that ask for a Fragment get this one.
 */
package pl.bravelio.presenter.timeline;

import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;

import dagger.Provides;

import javax.annotation.Nonnull;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.GlideFragmentModule;

@dagger.Module(
        addsTo = ActivityModule.class,
        injects = TimelineFragment.class,
        includes = GlideFragmentModule.class
)
public class TimelineFragmentModule {

    private TimelineFragment mFragment;

    public TimelineFragmentModule(@Nonnull TimelineFragment fragment) {
        // A null fragment is rejected here with NullPointerException, which backs the @Nonnull
        // promise of provideFragment.
        mFragment = Preconditions.checkNotNull(fragment);
    }

    @Provides
    @Nonnull
    Fragment provideFragment() {
        return mFragment;
    }
}
