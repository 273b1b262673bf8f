/*
 * Wraps a SharedPreferences change listener so that its callbacks stop once unregister runs.
 * register wraps the listener and subscribes the wrapper, and the caller must pass that returned
 * wrapper to unregister, because the preferences hold the wrapper and not the original listener.
 * Android keeps these listeners only weakly, so the caller also has to keep a strong reference to
 * the wrapper. unregister sets the stopped flag before unsubscribing, so any change delivered
 * during or after unregistering is dropped.
 */
package pl.bravelio.content;

import android.content.SharedPreferences;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

public class SmartPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {

    private final SharedPreferences.OnSharedPreferenceChangeListener mListener;

    private boolean mStopped;

    /**
     * Package-private, so outside code creates wrappers only through register.
     */
    SmartPreferenceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (!mStopped) {
            mListener.onSharedPreferenceChanged(sharedPreferences, key);
        }
    }

    public static SmartPreferenceListener register(SharedPreferences sharedPreferences, SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        checkNotNull(sharedPreferences);
        checkNotNull(onSharedPreferenceChangeListener);

        SmartPreferenceListener smartPreferenceListener = new SmartPreferenceListener(onSharedPreferenceChangeListener);
        sharedPreferences.registerOnSharedPreferenceChangeListener(smartPreferenceListener);

        return smartPreferenceListener;
    }

    public static void unregister(SharedPreferences sharedPreferences, SmartPreferenceListener smartPreferenceListener) {
        checkNotNull(sharedPreferences);
        checkNotNull(smartPreferenceListener);
        // Unregistering the same wrapper twice fails with IllegalStateException.
        checkState(!smartPreferenceListener.mStopped, "Listener already stopped");

        smartPreferenceListener.mStopped = true;
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(smartPreferenceListener);
    }
}
