/*
 * Gives the fragment's object graph a Fragment binding that always returns the fragment passed to
 * the constructor. It extends the activity-level graph and includes GlideFragmentModule.
 */
package pl.bravelio.presenter.shopping.gallery;

import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;

import dagger.Module;
import dagger.Provides;

import javax.annotation.Nonnull;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.GlideFragmentModule;

@Module(
        addsTo = ActivityModule.class,
        includes = GlideFragmentModule.class,
        injects = PhotoAlbumGalleryFragment.class
)
public class PhotoAlbumGalleryFragmentModule {

    private PhotoAlbumGalleryFragment mFragment;

    public PhotoAlbumGalleryFragmentModule(@Nonnull PhotoAlbumGalleryFragment fragment) {
        // A null fragment is rejected here at construction, not later when provideFragment() is
        // called.
        this.mFragment = Preconditions.checkNotNull(fragment);
    }

    @Provides
    @Nonnull
    Fragment provideFragment() {
        return mFragment;
    }

}
