package pl.bravelio;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import com.sromku.simple.fb.Permission;
import com.sromku.simple.fb.SimpleFacebook;
import com.sromku.simple.fb.SimpleFacebookConfiguration;

import dagger.ObjectGraph;

import javax.inject.Inject;

import pl.bravelio.dagger.ApplicationModule;
import pl.bravelio.dagger.ApplicationStageModule;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.uploadmoments.UploadMomentsService;

/**
 * Holds the application graph that every activity, fragment and service graph extends. The
 * manifest names {@link MultiDexApplicationFix}.
 */
public class MainApplication extends Application {

    private ObjectGraph mApplicationGraph;

    /**
     * App-wide singletons, made here in the application graph so that every activity graph
     * shares them.
     */
    @Inject KidsWithMomentsDataProvider mKidsWithMomentsDataProvider;
    @Inject UploadMomentsService mUploadMomentsService;
    @Inject UserPreferences mUserPreferences;

    public static MainApplication fromApplication(Application application) {
        return (MainApplication) application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Facebook sign-in (login) and the user's photo albums (adding moments from Facebook).
        SimpleFacebook.setConfiguration(new SimpleFacebookConfiguration.Builder()
                .setAppId("YOUR_FACEBOOK_APP_ID")
                .setNamespace("YOUR_FACEBOOK_NAMESPACE")
                .setPermissions(new Permission[]{Permission.PUBLIC_PROFILE, Permission.EMAIL, Permission.USER_PHOTOS})
                .build());
        // ApplicationStageModule overrides the server of ApplicationModule with the staging one.
        mApplicationGraph = ObjectGraph.create(new ApplicationModule(this), new ApplicationStageModule(this));
        mApplicationGraph.inject(this);
    }

    public ObjectGraph getApplicationGraph() {
        return mApplicationGraph;
    }

    /**
     * The application class the manifest names: installs MultiDex before anything else loads.
     */
    public static class MultiDexApplicationFix extends MainApplication {

        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            MultiDex.install(this);
        }
    }
}
