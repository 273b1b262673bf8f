/*
 * Stand-in for the Dropbox Chooser SDK, which no registry serves here: launch opens the
 * system's content picker (ACTION_GET_CONTENT) instead of the Dropbox app, and Result hands back
 * the picked Uri as the link.
 */
package com.dropbox.chooser.android;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

public class DbxChooser {

    public enum ResultType {
        FILE_CONTENT
    }

    /** The app key is Dropbox's; the system picker needs none. */
    public DbxChooser(String appKey) {
    }

    /** The picker always hands back the file itself (FILE_CONTENT). */
    public DbxChooser forResultType(ResultType resultType) {
        return this;
    }

    public void launch(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static class Result {
        private final Uri mLink;

        public Result(Intent intent) {
            mLink = intent != null ? intent.getData() : null;
        }

        public Uri getLink() {
            return mLink;
        }
    }
}
