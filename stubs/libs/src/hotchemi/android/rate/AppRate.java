/*
 * Stand-in for hotchemi's android-rate, which no registry serves here. monitor() stores the
 * install time on its first call and counts launches in SharedPreferences ("app_rate").
 * showRateDialogIfMeetsConditions shows a rate dialog once the app was launched at least the
 * set number of times, installed at least the set number of days ago, and, after "Later", the
 * remind interval (days) has passed. "Rate now" opens the store page (market://) for the
 * package; "Rate now" and "No, thanks" stop the dialog for good.
 */
package hotchemi.android.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import java.util.concurrent.TimeUnit;

/**
 * Gates a rate dialog on launch count, install age and remind interval kept in SharedPreferences;
 * its title, message and button texts are fixed English strings, unlike android-rate, which reads
 * them from string resources.
 */
public class AppRate {

    private static final String PREFS_NAME = "app_rate";
    private static final String KEY_INSTALL_DATE = "install_date";
    private static final String KEY_LAUNCH_TIMES = "launch_times";
    private static final String KEY_REMIND_DATE = "remind_date";
    private static final String KEY_DO_NOT_SHOW = "do_not_show";

    private static AppRate sInstance;

    private SharedPreferences mPreferences;
    private int mInstallDays = 10;
    private int mLaunchTimes = 10;
    private int mRemindInterval = 1;
    private boolean mShowNeutralButton = true;

    private AppRate() {
    }

    /** The settings are kept for the process; the counts are read from the given app's prefs. */
    public static synchronized AppRate with(Context context) {
        if (sInstance == null) {
            sInstance = new AppRate();
        }
        sInstance.mPreferences = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sInstance;
    }

    public AppRate setInstallDays(int installDays) {
        mInstallDays = installDays;
        return this;
    }

    public AppRate setLaunchTimes(int launchTimes) {
        mLaunchTimes = launchTimes;
        return this;
    }

    public AppRate setRemindInterval(int remindInterval) {
        mRemindInterval = remindInterval;
        return this;
    }

    public AppRate setShowNeutralButton(boolean showNeutralButton) {
        mShowNeutralButton = showNeutralButton;
        return this;
    }

    public void monitor() {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (!mPreferences.contains(KEY_INSTALL_DATE)) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, mPreferences.getInt(KEY_LAUNCH_TIMES, 0) + 1).apply();
    }

    public static boolean showRateDialogIfMeetsConditions(Activity activity) {
        AppRate appRate = with(activity);
        if (!appRate.meetsConditions()) {
            return false;
        }
        appRate.showDialog(activity);
        return true;
    }

    private boolean meetsConditions() {
        return !mPreferences.getBoolean(KEY_DO_NOT_SHOW, false)
                && mPreferences.contains(KEY_INSTALL_DATE)
                && mPreferences.getInt(KEY_LAUNCH_TIMES, 0) >= mLaunchTimes
                && daysSince(KEY_INSTALL_DATE) >= mInstallDays
                && (!mPreferences.contains(KEY_REMIND_DATE) || daysSince(KEY_REMIND_DATE) >= mRemindInterval);
    }

    private long daysSince(String key) {
        return TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - mPreferences.getLong(key, 0));
    }

    private void showDialog(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy using this app, please take a moment to rate it. Thanks!")
                .setPositiveButton("Rate now", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPreferences.edit().putBoolean(KEY_DO_NOT_SHOW, true).apply();
                        Uri market = Uri.parse("market://details?id=" + activity.getPackageName());
                        try {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, market));
                        } catch (ActivityNotFoundException e) {
                            Log.w("AppRate", "No store app for " + market);
                        }
                    }
                })
                .setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPreferences.edit().putBoolean(KEY_DO_NOT_SHOW, true).apply();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        remindLater();
                    }
                });
        if (mShowNeutralButton) {
            builder.setNeutralButton("Later", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    remindLater();
                }
            });
        }
        builder.show();
    }

    private void remindLater() {
        mPreferences.edit().putLong(KEY_REMIND_DATE, System.currentTimeMillis()).apply();
    }
}
