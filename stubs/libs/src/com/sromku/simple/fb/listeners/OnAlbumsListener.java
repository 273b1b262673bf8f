/*
 * Stand-in for simple-fb's albums listener, which no registry serves here: callers override the
 * calls they need; the bodies here do nothing.
 */
package com.sromku.simple.fb.listeners;

import com.sromku.simple.fb.entities.Album;

import java.util.List;

public class OnAlbumsListener {

    public void onComplete(List<Album> response) {
    }

    public void onException(Throwable throwable) {
    }

    public void onFail(String reason) {
    }
}
