package pl.bravelio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.bravelio.content.SmartPreferenceListener;
import pl.bravelio.dagger.annotation.ForApplication;

/**
 * Wrapper class for working with shared preferences which stores data about logged user, his token,
 * remembers whether app was launched for the first time etc.
 */
@Singleton
public class UserPreferences {

    /**
     * Name of file in which shared preferences are stored.
     */
    private static final String PREFERENCES_NAME = "user";

    /**
     * Key strings are what is stored on disk; renaming one leaves values saved under the old key
     * unread, so existing users lose them.
     */
    private static final String AUTH_TOKEN = "token";

    private static final String USER_ID = "user_id";

    private static final String USERNAME = "username";

    private static final String AVATAR = "avatar";

    private static final String EMAIL = "email";

    private static final String MESSAGES_COUNT = "messages_count";

    private static final String OPEN_APP_COUNTER = "open_app_counter";

    /**
     * This key is upper case, unlike the others, and stored values live under this exact string.
     */
    private static final String SHOW_AGE_SETTING = "SHOW_AGE_SETTING";

    private static final String GCM_REG_ID = "gcm_reg_id";

    private static final String STATE = "state";

    private static final String KIDS_DATA = "kids_data";

    private static final String MOMENTS_DATA = "moments_data";

    private static final String LAST_VIEWED_KID_ID = "last_viewed_kid_id";

    /**
     * key for obtaining is parent invited, boolean field in shared prefs
     */
    private static final String IS_INVITED = "is_invited";

    private static final String IS_ONLY_WIFI = "is_only_wifi";

    /**
     * key for obtaining show tutorial, boolean field in shared prefs
     */
    private static final String SHOW_ALBUM_TUTORIAL = "show_album_tutorial";
    private static final String SHOW_MOMENT_TUTORIAL = "show_moment_tutorial";
    private static final String SHOW_TUTORIAL = "show_tutorial";
    private static final String SHOW_MOMENT_DETAILS_TUTORIAL = "show_moment_details_tutorial";

    private static final String IS_FIRST_VIEW_AFTER_OPEN = "is_first_view_after_open";

    /**
     * Registration states are stored as plain ints. getState and setState accept only the closed
     * range from STATE_UNREGISTERED to STATE_LOGGED_IN, so the values must stay contiguous with
     * these two at the ends.
     */
    public static final int STATE_UNREGISTERED = 0;
    public static final int STATE_ADD_KID = 1;
    public static final int STATE_ADD_MOMENTS = 2;
    public static final int STATE_LOGGED_IN = 3;

    private SharedPreferences mPreferences;

    @Inject
    public UserPreferences(@ForApplication Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each call opens a fresh editor. Nothing staged on it reaches the preferences until its
     * commit() is called.
     */
    public UserPreferencesEditor edit() {
        return new UserPreferencesEditor(mPreferences);
    }

    /**
     * Re-arms all four tutorials, so each show*Tutorial() call returns true once more. The write
     * is synchronous.
     */
    public void clearTutorials() {
        edit().mEditor
                .putBoolean(SHOW_ALBUM_TUTORIAL, true)
                .putBoolean(SHOW_MOMENT_TUTORIAL, true)
                .putBoolean(SHOW_TUTORIAL, true)
                .putBoolean(SHOW_MOMENT_DETAILS_TUTORIAL, true)
                .commit();
    }

    /**
     * Read-once flag: returns true (also when never set), then stores false, so later calls return
     * false until clearTutorials(). The commit result is ignored, so a failed write lets the
     * tutorial show again.
     */
    public boolean showAlbumTutorial() {
        boolean show = mPreferences.getBoolean(SHOW_ALBUM_TUTORIAL, true);
        edit().mEditor.putBoolean(SHOW_ALBUM_TUTORIAL, false).commit();
        return show;
    }

    /**
     * Same read-once behaviour as showAlbumTutorial().
     */
    public boolean showMomentDetailsTutorial() {
        boolean show = mPreferences.getBoolean(SHOW_MOMENT_DETAILS_TUTORIAL, true);
        edit().mEditor.putBoolean(SHOW_MOMENT_DETAILS_TUTORIAL, false).commit();
        return show;
    }

    /**
     * Same read-once behaviour as showAlbumTutorial().
     */
    public boolean showMomentTutorial() {
        boolean show = mPreferences.getBoolean(SHOW_MOMENT_TUTORIAL, true);
        edit().mEditor.putBoolean(SHOW_MOMENT_TUTORIAL, false).commit();
        return show;
    }

    /**
     * Same read-once behaviour as showAlbumTutorial().
     */
    public boolean showTutorial() {
        boolean show = mPreferences.getBoolean(SHOW_TUTORIAL, true);
        edit().mEditor.putBoolean(SHOW_TUTORIAL, false).commit();
        return show;
    }

    /**
     * Sets the flag back to true, so the next isFirstViewAfterOpen() returns true.
     */
    public void setIsFirstRun() {
        edit().mEditor.putBoolean(IS_FIRST_VIEW_AFTER_OPEN, true).commit();
    }

    /**
     * Read-once like the tutorial flags: true when unset or after setIsFirstRun(), false on every
     * later call.
     */
    public boolean isFirstViewAfterOpen() {
        boolean show = mPreferences.getBoolean(IS_FIRST_VIEW_AFTER_OPEN, true);
        edit().mEditor.putBoolean(IS_FIRST_VIEW_AFTER_OPEN, false).commit();
        return show;
    }

    /**
     * String getters return null when the key was never written or was removed by a null put.
     */
    public String getAuthToken() {
        return mPreferences.getString(AUTH_TOKEN, null);
    }

    public String getUserId() {
        return mPreferences.getString(USER_ID, null);
    }

    public String getUsername() {
        return mPreferences.getString(USERNAME, null);
    }

    public String getAvatarUrl() {
        return mPreferences.getString(AVATAR, null);
    }

    public String getEmail() {
        return mPreferences.getString(EMAIL, null);
    }

    /**
     * Counters read 0 when nothing was stored.
     */
    public int getOpenAppCounter() {
        return mPreferences.getInt(OPEN_APP_COUNTER, 0);
    }

    /**
     * @return user's registration state, one of the STATE_* constants
     */
    public int getState() {
        // Defaults to STATE_UNREGISTERED when nothing was stored.
        int state = mPreferences.getInt(STATE, STATE_UNREGISTERED);
        // A stored value outside the STATE_* range throws IllegalStateException instead of being
        // returned.
        Preconditions.checkState(state >= STATE_UNREGISTERED && state <= STATE_LOGGED_IN);
        return state;
    }

    public String getKidsData() {
        return mPreferences.getString(KIDS_DATA, null);
    }

    public String getMomentsData() {
        return mPreferences.getString(MOMENTS_DATA, null);
    }

    public String getLastViewedKidId() {
        return mPreferences.getString(LAST_VIEWED_KID_ID, null);
    }

    public String getGcmRegId() {
        return mPreferences.getString(GCM_REG_ID, null);
    }

    public int getMessagesCount() {
        return mPreferences.getInt(MESSAGES_COUNT, 0);
    }

    /**
     * @return value of SHOW_AGE_SETTING boolean field in shared prefs
     */
    public boolean getShowAgeSetting() {
        // Defaults to true when never set.
        return mPreferences.getBoolean(SHOW_AGE_SETTING, true);
    }

    /**
     * @return value of field IS_INVITED or false if not such in shared prefs
     */
    public boolean getIsParentInvited() {
        return mPreferences.getBoolean(IS_INVITED, false);
    }

    public boolean getIsOnlyWifi() {
        return mPreferences.getBoolean(IS_ONLY_WIFI, false);
    }

    /**
     * Android keeps no strong reference to this listener. The caller must hold one, or the
     * listener may be collected and stop receiving changes.
     */
    public void registerOnSharedPreferenceChangeListener(
        SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterOnSharedPreferenceChangeListener(
        SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public SmartPreferenceListener registerSmartOnPreferencesChangedListener(
        SharedPreferences.OnSharedPreferenceChangeListener listener) {
        return SmartPreferenceListener.register(mPreferences, listener);
    }

    public void unregisterSmartOnPreferencesChangedListener(
        SmartPreferenceListener listener) {
        SmartPreferenceListener.unregister(mPreferences, listener);
    }

    /**
     * Class used for updating shared preferences and also checking arguments, f.e. user's state.
     * For proper use, after updating field object should be send to commit() method.
     */
    public static class UserPreferencesEditor {

        private SharedPreferences.Editor mEditor;

        /**
         * Lint flags edit() without a matching commit in the same scope. Here the commit is left
         * to the caller through commit().
         */
        @SuppressLint("CommitPrefEdits")
        UserPreferencesEditor(SharedPreferences userPreferences) {
            mEditor = userPreferences.edit();
        }

        /**
         * Commits data and returns true if operation completed with success.
         *
         * @see SharedPreferences.Editor#commit()
         */
        public boolean commit() {
            return mEditor.commit();
        }

        /**
         * @see SharedPreferences.Editor#clear()
         */
        public UserPreferencesEditor clear() {
            // On commit, clear() is applied before any put on this editor, whatever the call
            // order, so clear().setX(..) keeps the new X.
            mEditor.clear();
            return this;
        }

        /**
         * Puts value of authToken on argument of key in preferences
         *
         * @param authToken authToken to set, cannot be null
         */
        public UserPreferencesEditor setAuthToken(String authToken) {
            // Throws NullPointerException on null, so the token cannot be removed through this
            // setter.
            Preconditions.checkNotNull(authToken);
            mEditor.putString(AUTH_TOKEN, authToken);
            return this;
        }

        /**
         * Puts value of userId on argument of key in preferences
         *
         * @param userId userId to set
         */
        public UserPreferencesEditor setUserId(String userId) {
            // Unlike setAuthToken, these string setters accept null. putString with null removes
            // the key, so the getter returns null again.
            mEditor.putString(USER_ID, userId);
            return this;
        }

        /**
         * Puts value of username on argument of key in preferences
         *
         * @param username username to set
         */
        public UserPreferencesEditor setUsername(String username) {
            mEditor.putString(USERNAME, username);
            return this;
        }

        /**
         * Puts value of avatarUrl on argument of key in preferences
         *
         * @param avatarUrl avatarUrl to set
         */
        public UserPreferencesEditor setAvatarUrl(String avatarUrl) {
            mEditor.putString(AVATAR, avatarUrl);
            return this;
        }

        /**
         * Puts value of email on argument of key in preferences
         *
         * @param email email to set
         */
        public UserPreferencesEditor setEmail(String email) {
            mEditor.putString(EMAIL, email);
            return this;
        }

        /**
         * Sets the user's registration state
         *
         * @param state : one of the STATE_* constants
         */
        public UserPreferencesEditor setState(int state) {
            // Values outside STATE_UNREGISTERED..STATE_LOGGED_IN throw IllegalArgumentException
            // before anything is staged.
            Preconditions.checkArgument(state >= STATE_UNREGISTERED && state <= STATE_LOGGED_IN);
            mEditor.putInt(STATE, state);
            return this;
        }

        /**
         * Puts value of kidsData on argument of key in preferences
         *
         * @param kidsData kidsData to set
         */
        public UserPreferencesEditor setKidsData(String kidsData) {
            mEditor.putString(KIDS_DATA, kidsData);
            return this;
        }

        /**
         * Puts value of momentsData on argument of key in preferences
         *
         * @param momentsData momentsData to set
         */
        public UserPreferencesEditor setMomentsData(String momentsData) {
            mEditor.putString(MOMENTS_DATA, momentsData);
            return this;
        }

        /**
         * Puts value of lastViewedKidId on argument of key in preferences
         *
         * @param lastViewedKidId lastViewedKidId to set
         */
        public UserPreferencesEditor setLastViewedKidId(String lastViewedKidId) {
            mEditor.putString(LAST_VIEWED_KID_ID, lastViewedKidId);
            return this;
        }

        /**
         * Sets the preference field SHOW_AGE_SETTING
         *
         * @param showAge : state whether to show age instead of birthday to set
         */
        public UserPreferencesEditor setShowAgeSetting(boolean showAge) {
            mEditor.putBoolean(SHOW_AGE_SETTING, showAge);
            return this;
        }

        public UserPreferencesEditor setMessagesCount(int messagesCount) {
            mEditor.putInt(MESSAGES_COUNT, messagesCount);
            return this;
        }

        /**
         * Puts value of parent is invited on argument of key in preferences
         *
         * @param isInvited parentisInvited to set
         */
        public UserPreferencesEditor setIsParentInvited(boolean isInvited) {
            mEditor.putBoolean(IS_INVITED, isInvited);
            return this;
        }

        /**
         * Sets the GCM registration id
         *
         * @param gcmRegId : reg id to set
         */
        public UserPreferencesEditor setGcmRegId(String gcmRegId) {
            mEditor.putString(GCM_REG_ID, gcmRegId);
            return this;
        }

        public UserPreferencesEditor incrementOpenAppCounter(int value) {
            mEditor.putInt(OPEN_APP_COUNTER, value);
            return this;
        }

        public UserPreferencesEditor setIsOnlyWifi(boolean isOnlyWifi) {
            mEditor.putBoolean(IS_ONLY_WIFI, isOnlyWifi);
            return this;
        }
    }
}
