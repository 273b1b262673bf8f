/*
 * Stand-in for simple-fb (Simple Facebook on the Facebook SDK 3), which no registry serves here.
 * Sign-in without Facebook: login opens a session with the access token given by the system
 * property facebook.token (none: login fails through onFail). Albums come from the local folder
 * named by the system property facebook.albums (see com.facebook.LocalGraph); without a session
 * getAlbums fails through onFail. Results are delivered on the main looper. The session lives
 * as long as the process.
 */
package com.sromku.simple.fb;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.facebook.LocalGraph;
import com.facebook.Session;
import com.sromku.simple.fb.entities.Album;
import com.sromku.simple.fb.listeners.OnAlbumsListener;
import com.sromku.simple.fb.listeners.OnLoginListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SimpleFacebook {

    public static final String TOKEN_PROPERTY = "facebook.token";

    private static SimpleFacebook sInstance;
    private static SimpleFacebookConfiguration sConfiguration;

    private Session mSession;

    private SimpleFacebook() {
    }

    public static void setConfiguration(SimpleFacebookConfiguration configuration) {
        sConfiguration = configuration;
    }

    public static synchronized SimpleFacebook getInstance(Activity activity) {
        if (sInstance == null) {
            sInstance = new SimpleFacebook();
        }
        return sInstance;
    }

    public void login(final OnLoginListener listener) {
        listener.onThinking();
        final String token = System.getProperty(TOKEN_PROPERTY);
        if (token == null || token.isEmpty()) {
            mSession = null;
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onFail("No Facebook account on this device (" + TOKEN_PROPERTY + " unset)");
                }
            });
            return;
        }
        mSession = new Session(token);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onLogin();
            }
        });
    }

    /** The opened session, or null before a successful login. */
    public Session getSession() {
        return mSession;
    }

    /** Login needs no activity here, so no result belongs to it. */
    public boolean onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void getAlbums(final OnAlbumsListener listener) {
        if (mSession == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onFail("Not logged in");
                }
            });
            return;
        }
        final List<Album> albums = new ArrayList<>();
        try {
            for (File folder : LocalGraph.albumFolders()) {
                albums.add(new Album(LocalGraph.albumId(folder), folder.getName(),
                        LocalGraph.coverPhotoId(folder), folder.lastModified()));
            }
        } catch (final RuntimeException e) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onException(e);
                }
            });
            return;
        }
        post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(albums);
            }
        });
    }

    private void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
