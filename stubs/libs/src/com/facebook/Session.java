/*
 * Stand-in for the Facebook Android SDK 3 Session, which no registry serves here: an opened
 * session holding the access token that the simple-fb stand-in's login handed out.
 */
package com.facebook;

public class Session {

    private final String mAccessToken;

    public Session(String accessToken) {
        mAccessToken = accessToken;
    }

    public String getAccessToken() {
        return mAccessToken;
    }
}
