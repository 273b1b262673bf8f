/*
 * Keeps device-level values in a private SharedPreferences file named "device". A caller gets an
 * editor from edit(), chains setters on it, and must call commit() before anything is written.
 */
package pl.bravelio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.bravelio.dagger.annotation.ForApplication;

/**
 * Preferences about the device and the installed app, kept in their own file so that logging out
 * (which clears the user's file) leaves them.
 */
@Singleton
public class DevicePreferences {

    private static final String PREFERENCES_NAME = "device";

    private static final String CURRENT_APP_VERSION = "current_app_version";

    private SharedPreferences mPreferences;

    @Inject
    public DevicePreferences(@ForApplication Context context) {
        // The file is opened once, at injection. As a singleton, this one SharedPreferences backs
        // every editor that edit() returns.
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public DevicePreferencesEditor edit() {
        return new DevicePreferencesEditor(mPreferences);
    }

    public static class DevicePreferencesEditor {

        private SharedPreferences.Editor mEditor;

        /**
         * Each editor wraps one SharedPreferences.Editor opened here. The lint warning is silenced
         * because the write happens later, in commit(), not in this constructor.
         */
        @SuppressLint("CommitPrefEdits")
        DevicePreferencesEditor(SharedPreferences preferences) {
            mEditor = preferences.edit();
        }

        /**
         * Writes synchronously and returns false if the write failed. Values set on an editor that
         * is never committed are dropped.
         */
        public boolean commit() {
            return mEditor.commit();
        }

        /**
         * Returns this so that several setters can be chained before commit().
         */
        public DevicePreferencesEditor setCurrentAppVersion(int version) {
            mEditor.putInt(CURRENT_APP_VERSION, version);
            return this;
        }
    }
}
