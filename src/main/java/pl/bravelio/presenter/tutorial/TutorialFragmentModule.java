/*
 * Dagger module scoped to one TutorialFragment. It keeps the fragment passed in, rejecting null
 * through checkNotNull, and provides both that fragment and its FragmentManager. It extends the
 * activity graph and includes GlideFragmentModule.
 */
package pl.bravelio.presenter.tutorial;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.google.common.base.Preconditions;

import dagger.Module;
import dagger.Provides;

import javax.annotation.Nonnull;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.GlideFragmentModule;

@Module(
        injects = TutorialFragment.class,
        addsTo = ActivityModule.class,
        includes = GlideFragmentModule.class
)
public class TutorialFragmentModule {

    private TutorialFragment mFragment;

    public TutorialFragmentModule(@Nonnull final TutorialFragment fragment) {
        mFragment = Preconditions.checkNotNull(fragment);
    }

    @Provides
    FragmentManager provideFragmentManager() {
        // Read on each provision, so the result follows the fragment's current attachment state.
        return mFragment.getFragmentManager();
    }

    @Provides
    @Nonnull
    Fragment provideFragment() {
        return mFragment;
    }

}
