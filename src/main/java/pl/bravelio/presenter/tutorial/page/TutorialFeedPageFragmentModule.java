/*
 * Dagger module for one TutorialFeedPageFragment. It extends the activity graph and includes
 * GlideFragmentModule. The constructor rejects a null fragment through checkNotNull, and
 * provideFragment returns that same instance as the Fragment binding.
 */
package pl.bravelio.presenter.tutorial.page;

import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;

import dagger.Module;
import dagger.Provides;

import javax.annotation.Nonnull;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.GlideFragmentModule;

@Module(
        injects = TutorialFeedPageFragment.class,
        addsTo = ActivityModule.class,
        includes = GlideFragmentModule.class
)
public class TutorialFeedPageFragmentModule {

    private TutorialFeedPageFragment mFragment;

    public TutorialFeedPageFragmentModule(@Nonnull final TutorialFeedPageFragment fragment) {
        mFragment = Preconditions.checkNotNull(fragment);
    }

    @Provides
    @Nonnull
    Fragment provideFragment() {
        return mFragment;
    }

}
