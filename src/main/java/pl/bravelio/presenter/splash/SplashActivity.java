/*
 * Splash screen that waits 1.5 seconds, then opens the home screen if an auth token exists or the
 * tutorial if not, and closes itself in either case. While it waits, it bumps a stored app-open
 * counter, marks the first run, and reports device and app version to the users API in the
 * background. The delayed route is posted on the window's decor view and removed in onDestroy, so
 * it cannot fire after the activity is destroyed.
 */
package pl.bravelio.presenter.splash;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.AuthTokenFactory;
import pl.bravelio.api.UsersApi;
import pl.bravelio.api.errorhandler.ErrorMessageHelper;
import pl.bravelio.api.model.DeviceInfo;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.presenter.base.BaseActivity;
import pl.bravelio.presenter.tutorial.TutorialActivity;

import rx.android.schedulers.AndroidSchedulers;
import rx.observers.EmptyObserver;
import rx.schedulers.Schedulers;

public class SplashActivity extends BaseActivity {

    @Inject
    AuthTokenFactory authTokenFactory;

    @Inject
    UserPreferences userPreferences;

    @Inject
    UsersApi userApi;

    @Inject
    ErrorMessageHelper errorHelper;

    private Runnable routeRunnable;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        final View decorView = getWindow().getDecorView();
        decorView.postDelayed(routeRunnable = new Runnable() {
            @Override
            public void run() {
                // The token is read when the timer fires, not at create time. CLEAR_TOP on the
                // home intent drops any activities above an existing home instance.
                startActivity(authTokenFactory.getAuthToken() != null ?
                        new Intent("pl.bravelio.ACTION_HOME").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) :
                        new Intent(SplashActivity.this, TutorialActivity.class));
                finish();
            }
        }, 1500);

        // Stores one more than the current count through the editor; for example, 3 is written
        // back as 4.
        int openAppCounter = userPreferences.getOpenAppCounter();
        userPreferences.edit().incrementOpenAppCounter(openAppCounter + 1).commit();
        userPreferences.setIsFirstRun();

        // Runs on the IO scheduler and delivers on the main thread. The empty onError swallows
        // failures, so they neither reach the user nor affect routing.
        userApi.applicationStarted(getDeviceInformation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EmptyObserver<ApiSuccess<String>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                });
    }

    @Override
    protected void onDestroy() {
        if (routeRunnable != null) {
            getWindow().getDecorView().removeCallbacks(routeRunnable);
        }
        super.onDestroy();
    }

    /**
     * If the package lookup fails, pInfo stays null and the version stays an empty string rather
     * than null. Otherwise "" plus versionName yields just the version name.
     */
    public DeviceInfo getDeviceInformation() {
        PackageInfo pInfo = null;
        String appVersion = "";
        try {
            pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            //nothing we can do
        }

        if (pInfo != null) {
            appVersion += pInfo.versionName;
        }

        return new DeviceInfo("android", Build.VERSION.RELEASE, appVersion);
    }

}
