/*
 * Provides the fragment itself and a LinearLayoutManager to the graph the fragment builds for
 * itself.
 */
package pl.bravelio.presenter.shopping.photoalbum.albumlist;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;

import com.google.common.base.Preconditions;

import dagger.Module;
import dagger.Provides;

import javax.annotation.Nonnull;

import pl.bravelio.dagger.ApplicationModule;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.dagger.GlideFragmentModule;

@Module(
        addsTo = ApplicationModule.class,
        includes = {FragmentModule.class, GlideFragmentModule.class},
        overrides = false,
        library = true,
        injects = AlbumListFragment.class
)
public class AlbumListFragmentModule {

    AlbumListFragment mFragment;

    AlbumListFragmentModule(@Nonnull AlbumListFragment fragment) {
        // checkNotNull throws NullPointerException for a null fragment, so provideFragment() never
        // returns null.
        mFragment = Preconditions.checkNotNull(fragment);
    }

    @Provides
    @Nonnull
    Fragment provideFragment() {
        return mFragment;
    }

    @Provides
    LinearLayoutManager providesLinearLayoutManager(Context context) {
        // VERTICAL with reverseLayout true stacks items from the bottom; a new manager is made on
        // each call.
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true);
        return manager;
    }


}
