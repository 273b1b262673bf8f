package pl.bravelio.helper;

import com.crashlytics.android.Crashlytics;

import java.util.logging.Logger;

import javax.inject.Inject;

import pl.bravelio.UserPreferences;

/**
 * Facade for Crashlytics Api
 */
public class LogHelper {

    @Inject
    public LogHelper() {
    }

    /**
     * Logger used for GCM messages
     */
    public static Logger getGcmLogger() {
        return Logger.getLogger("GcmLogger");
    }

    /**
     * Log the error to the Crashlytics
     */
    public static void e(String tag, String msg, Throwable throwable) {
        // The message goes to the Crashlytics log at ERROR level, and logException reports the
        // throwable as a non-fatal.
        Crashlytics.log(android.util.Log.ERROR, tag, msg);
        Crashlytics.logException(throwable);
    }

    /**
     * Log the error to the Crashlytics from throwable
     */
    public static void e(String tag, Throwable throwable) {
        // getMessage can be null, in which case a null message is passed on.
        String msg = throwable.getMessage();
        Crashlytics.log(android.util.Log.ERROR, tag, msg);
        Crashlytics.logException(throwable);
    }

    /**
     * Log an error that cannot be fixed to the Crashlytics
     */
    public static void errorCantFix(String tag, String s, Throwable throwable) {
        Crashlytics.log(android.util.Log.ERROR, tag, s);
        Crashlytics.logException(throwable);
    }


    /**
     * Filled by field injection after construction, so registerCrashlyticsKeys needs an injected
     * instance.
     */
    @Inject
    UserPreferences mUserPreferences;

    public void registerCrashlyticsKeys() {
        // Ties later crash reports to the current user; call it again when the user changes.
        Crashlytics.setUserIdentifier(mUserPreferences.getUserId());
        Crashlytics.setUserName(mUserPreferences.getUsername());
    }
}
