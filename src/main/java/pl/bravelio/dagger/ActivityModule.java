package pl.bravelio.dagger;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.presenter.addmoments.AddMomentsActivity;
import pl.bravelio.presenter.base.BaseActivity;
import pl.bravelio.presenter.comments.CommentsActivity;
import pl.bravelio.presenter.gallery.GalleryActivity;
import pl.bravelio.presenter.landing.LandingActivity;
import pl.bravelio.presenter.login.LoginActivity;
import pl.bravelio.presenter.main.MainActivity;
import pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryActivity;
import pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListActivity;
import pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumActivity;
import pl.bravelio.presenter.shopping.photoalbum.editcover.EditCoverActivity;
import pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeActivity;
import pl.bravelio.presenter.shopping.products.ShoppingActivity;
import pl.bravelio.presenter.splash.SplashActivity;
import pl.bravelio.presenter.uploadinglist.UploadingListActivity;
import pl.bravelio.presenter.video.VideoActivity;

/**
 * The activity graph: every activity's graph starts with this module. It lists only the activities
 * that have no module of their own; one that needs its own module must not be listed here, because
 * plus() links every listed class and would fail on the bindings that module brings.
 * Context, Activity, FragmentManager and the like are left to the activities' own modules, which
 * are added to the same graph and would clash with them.
 */
@Module(
        addsTo = ApplicationModule.class,
        injects = {
                MainActivity.class,
                SplashActivity.class,
                LandingActivity.class,
                LoginActivity.class,
                AddMomentsActivity.class,
                pl.bravelio.presenter.addmoments.choose_kids.ChooseKidsActivity.class,
                pl.bravelio.presenter.timeline.choose_kid.ChooseKidsActivity.class,
                pl.bravelio.presenter.welcome_dialog.PopupActivity.class,
                CommentsActivity.class,
                GalleryActivity.class,
                pl.bravelio.presenter.tutorial.TutorialActivity.class,
                pl.bravelio.presenter.tutorial.timeline.TutorialActivity.class,
                UploadingListActivity.class,
                VideoActivity.class,
                PhotoAlbumGalleryActivity.class,
                ShoppingActivity.class,
                AlbumListActivity.class,
                CreateAlbumActivity.class,
                EditCoverActivity.class,
                pl.bravelio.presenter.shopping.photoalbum.editalbum.EditAlbumActivity.class,
                FinalizeActivity.class
        },
        library = true,
        complete = false
)
public class ActivityModule {

    private final BaseActivity mActivity;

    public ActivityModule(BaseActivity activity) {
        mActivity = activity;
    }

    @Provides @Singleton
    @ForActivity
    Context provideActivityContext() {
        return mActivity;
    }

    @Provides
    LayoutInflater provideLayoutInflater() {
        return mActivity.getLayoutInflater();
    }

    @Provides
    Resources provideResources() {
        return mActivity.getResources();
    }

    @Provides
    InputMethodManager provideInputMethodManager() {
        return (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Provides @Singleton
    GoogleCloudMessaging provideGoogleCloudMessaging() {
        return GoogleCloudMessaging.getInstance(mActivity);
    }
}
