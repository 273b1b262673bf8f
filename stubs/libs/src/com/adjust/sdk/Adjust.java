/*
 * Stand-in for the Adjust attribution SDK, which no registry serves here: session and event
 * calls are only written to android.util.Log; nothing goes over the network.
 */
package com.adjust.sdk;

import android.util.Log;

public class Adjust {

    private static final String TAG = "Adjust";

    private Adjust() {
    }

    public static void onResume() {
        Log.d(TAG, "session resumed");
    }

    public static void onPause() {
        Log.d(TAG, "session paused");
    }

    public static void trackEvent(AdjustEvent event) {
        Log.i(TAG, "event " + event.mEventToken);
    }
}
