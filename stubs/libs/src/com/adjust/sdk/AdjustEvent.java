/*
 * Stand-in for the Adjust SDK's event, which no registry serves here: holds the event token.
 */
package com.adjust.sdk;

public class AdjustEvent {

    final String mEventToken;

    public AdjustEvent(String eventToken) {
        mEventToken = eventToken;
    }
}
