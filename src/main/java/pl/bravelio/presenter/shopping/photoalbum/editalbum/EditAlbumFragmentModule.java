/*
 * Child module that adds this fragment to an activity's graph, so bindings there and in
 * GlideFragmentModule can receive it as a Fragment; the constructor rejects null with
 * NullPointerException.
 */
package pl.bravelio.presenter.shopping.photoalbum.editalbum;

import android.support.v4.app.Fragment;

import com.google.common.base.Preconditions;

import dagger.Provides;

import javax.annotation.Nonnull;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.GlideFragmentModule;

@dagger.Module(addsTo = ActivityModule.class, includes = GlideFragmentModule.class, injects = EditAlbumFragment.class)
public class EditAlbumFragmentModule {

    private EditAlbumFragment mFragment;

    public EditAlbumFragmentModule(@Nonnull EditAlbumFragment fragment) {
        mFragment = Preconditions.checkNotNull(fragment);
    }

    @Provides
    @Nonnull
    Fragment provideFragment() {
        return mFragment;
    }
}
