/*
 * Stand-in for simple-fb's Album entity, which no registry serves here: one album of the local
 * album folder (see com.facebook.LocalGraph); the updated time is in milliseconds.
 */
package com.sromku.simple.fb.entities;

public class Album {

    private final String mId;
    private final String mName;
    private final String mCoverPhotoId;
    private final long mUpdatedTime;

    public Album(String id, String name, String coverPhotoId, long updatedTime) {
        mId = id;
        mName = name;
        mCoverPhotoId = coverPhotoId;
        mUpdatedTime = updatedTime;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getCoverPhotoId() {
        return mCoverPhotoId;
    }

    public long getUpdatedTime() {
        return mUpdatedTime;
    }
}
