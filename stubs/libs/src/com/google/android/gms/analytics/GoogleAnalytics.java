/*
 * Stand-in for the Google Analytics v4 SDK (Play services), which no registry serves here:
 * hands out trackers that only log their hits; nothing goes over the network.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

    private static GoogleAnalytics sInstance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GoogleAnalytics();
        }
        return sInstance;
    }

    /**
     * The configuration resource is not read: the tracker has nothing to configure.
     */
    public Tracker newTracker(int configResId) {
        return new Tracker();
    }
}
