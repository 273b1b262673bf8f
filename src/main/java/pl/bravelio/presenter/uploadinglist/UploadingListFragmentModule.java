/*
 * Dagger module extending the ActivityModule graph that injects UploadingListFragment and exposes
 * that same fragment under the plain Fragment type.
 */
package pl.bravelio.presenter.uploadinglist;

import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;

import dagger.Provides;

import javax.annotation.Nonnull;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.GlideFragmentModule;

@dagger.Module(
        includes = GlideFragmentModule.class,
        injects = UploadingListFragment.class,
        addsTo = ActivityModule.class
)
public class UploadingListFragmentModule {

    private UploadingListFragment mFragment;

    public UploadingListFragmentModule(@Nonnull UploadingListFragment fragment) {
        // Null is rejected here, so provideFragment never returns null.
        mFragment = Preconditions.checkNotNull(fragment);
    }

    @Provides
    @Nonnull
    Fragment provideFragment() {
        return mFragment;
    }

}
