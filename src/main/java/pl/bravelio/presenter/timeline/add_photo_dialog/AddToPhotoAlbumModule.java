/*
 * Supplies the dialog's activity-scoped objects to an injection graph that extends the application
 * graph. It provides the dialog itself as both Activity and Context, a Glide-backed
 * RequestManagerProvider, and a LinearLayoutManager built on that Context.
 */
package pl.bravelio.presenter.timeline.add_photo_dialog;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.common.base.Preconditions;

import dagger.Provides;

import javax.annotation.Nonnull;
import javax.inject.Singleton;

import pl.bravelio.dagger.ActivityModule;
import pl.bravelio.dagger.ApplicationModule;
import pl.bravelio.dagger.annotation.RequestManagerProvider;

@dagger.Module (
        addsTo = ApplicationModule.class,
        injects = AddToPhotoAlbumDialog.class,
        includes = ActivityModule.class,
        library = true

)
public class AddToPhotoAlbumModule
{
    private final AddToPhotoAlbumDialog activity;

    public AddToPhotoAlbumModule(@Nonnull AddToPhotoAlbumDialog activity)
    {
        // Throws NullPointerException at once on a null dialog, before any provider can hand it
        // out.
        this.activity = Preconditions.checkNotNull(activity);
    }

    @Provides
    Activity provideActivity()
    {
        return activity;
    }

    @Provides
    Context providesContext()
    {
        return activity;
    }

    @Provides
    @Singleton
    public RequestManagerProvider provideRequestManagerProvider()
    {
        // The provider is a singleton, but each get() calls Glide.with on the dialog again instead
        // of caching a RequestManager.
        return new RequestManagerProvider()
        {
            @Override
            public RequestManager get()
            {
                return Glide.with(activity);
            }
        };
    }

    @Provides
    LinearLayoutManager providesLinearLayoutManager( Context context )
    {
        return new LinearLayoutManager( context );
    }
}
