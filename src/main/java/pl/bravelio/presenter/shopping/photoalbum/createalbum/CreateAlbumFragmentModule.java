/*
 * Puts the host fragment into the graph under the Fragment type, extending the activity-level
 * graph; the constructor rejects a null fragment through checkNotNull.
 */
package pl.bravelio.presenter.shopping.photoalbum.createalbum;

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
        injects = CreateAlbumFragment.class
)
public class CreateAlbumFragmentModule {
    CreateAlbumFragment mFragment;

    CreateAlbumFragmentModule(@Nonnull CreateAlbumFragment fragment) {
        mFragment = Preconditions.checkNotNull(fragment);
    }

    @Provides
    @Nonnull
    Fragment provideFragment() {
        return mFragment;
    }

}
