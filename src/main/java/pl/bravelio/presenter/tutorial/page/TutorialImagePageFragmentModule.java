/*
 * Dagger module for one TutorialImagePageFragment, layered on the activity graph with
 * GlideFragmentModule included. It stores the fragment after a checkNotNull guard and exposes that
 * same instance as the graph's Fragment binding.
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
        injects = TutorialImagePageFragment.class,
        addsTo = ActivityModule.class,
        includes = GlideFragmentModule.class
)
public class TutorialImagePageFragmentModule {

    private TutorialImagePageFragment mFragment;

    public TutorialImagePageFragmentModule(@Nonnull final TutorialImagePageFragment fragment) {
        mFragment = Preconditions.checkNotNull(fragment);
    }

    @Provides
    @Nonnull
    Fragment provideFragment() {
        return mFragment;
    }

}
