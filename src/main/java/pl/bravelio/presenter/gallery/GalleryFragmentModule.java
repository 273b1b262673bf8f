/*
 * Supplies three things on top of the ActivityModule graph to the fragments listed in injects: the
 * fragment it was built with, the activity that fragment is attached to, and a new Dropbox chooser
 * on each request.
 */
package pl.bravelio.presenter.gallery;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.dropbox.chooser.android.DbxChooser;
import com.google.common.base.Preconditions;

import dagger.Provides;

import javax.annotation.Nonnull;
import javax.inject.Singleton;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.GlideFragmentModule;

@dagger.Module(
    addsTo = ActivityModule.class, injects = {GalleryFoldersFragment.class, GalleryDetailsFragment.class, GalleryFacebookFragment.class, GalleryFacebookDetailsFragment.class}, includes = {GlideFragmentModule.class})
public class GalleryFragmentModule
{
    private Fragment mFragment;

    public GalleryFragmentModule(@Nonnull Fragment fragment)
    {
        // A null fragment fails here, rather than later in provideFragment or activityContext.
        mFragment = Preconditions.checkNotNull(fragment);
    }

    @Provides
    @Nonnull
    Fragment provideFragment()
    {
        return mFragment;
    }

    @Provides
    DbxChooser provideDbxChooser()
    {
        return new DbxChooser("YOUR_DROPBOX_APP_KEY");
    }

    @Provides
    @Singleton
    public Context activityContext()
    {
        // Returns null while the fragment is not attached to an activity.
        return mFragment.getActivity();
    }
}
