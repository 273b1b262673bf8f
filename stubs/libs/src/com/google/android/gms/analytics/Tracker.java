/*
 * Stand-in for the Google Analytics v4 Tracker, which no registry serves here: each hit is
 * written to android.util.Log (tag "Analytics") together with the current screen name.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    static final String TAG = "Analytics";

    private String mScreenName;

    Tracker() {
    }

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    public void send(Map<String, String> params) {
        Log.i(TAG, "hit screen=" + mScreenName + " " + params);
    }
}
