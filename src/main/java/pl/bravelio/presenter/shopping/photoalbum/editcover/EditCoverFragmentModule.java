/*
 * Dagger module that extends the activity graph for EditCoverFragment, includes the image-loading
 * module and provides the fragment itself as the Fragment binding.
 */
package pl.bravelio.presenter.shopping.photoalbum.editcover;

import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;

import dagger.Module;
import dagger.Provides;

import javax.annotation.Nonnull;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.GlideFragmentModule;

@Module(
        addsTo = ActivityModule.class,
        includes = { GlideFragmentModule.class },
        injects = EditCoverFragment.class
)
public class EditCoverFragmentModule {
    EditCoverFragment mFragment;

    // Rejects a null fragment at construction, so provideFragment returns a non-null value.
    EditCoverFragmentModule(@Nonnull EditCoverFragment fragment) {
        mFragment = Preconditions.checkNotNull(fragment);
    }

    @Provides
    @Nonnull
    Fragment provideFragment() {
        return mFragment;
    }
}
