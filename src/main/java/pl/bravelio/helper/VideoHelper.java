/*
 * Builds view intents for video content and measures a video's width and height. getVideoSize
 * tries three sources in order, MediaPlayer, then the MediaStore width and height columns, then
 * MediaMetadataRetriever, and returns the first non-null result; each probe returns null to pass
 * control on. The application Context, ContentResolver and PackageManager arrive by field
 * injection, so the methods rely on injection having run first.
 */
package pl.bravelio.helper;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore.Video;

import com.google.common.base.Optional;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.dagger.annotation.ForApplication;

/**
 * Builds intents for viewing videos and reads video dimensions
 */
public class VideoHelper {
    private static final String TAG = "VideoHelper";

    @Inject
    @ForApplication
    Context mContext;

    @Inject
    ContentResolver mContentResolver;

    @Inject
    PackageManager mPackageManager;

    public Optional<Intent> getVideoIntent(Uri contentUri, String contentType) {
        if (contentUri == null) {
            return Optional.absent();
        }

        Intent intent = new Intent(android.content.Intent.ACTION_VIEW).setDataAndType(contentUri, contentType);
        // MATCH_DEFAULT_ONLY limits the query to activities that accept the default category,
        // which startActivity needs for implicit intents, so an absent result means nothing on the
        // device could open the video.
        List<ResolveInfo> activities = mPackageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (activities == null || activities.size() == 0) {
            return Optional.absent();
        }

        return Optional.of(intent);
    }

    /**
     * Get a size of video
     *
     * @param contentUri Path to video in memory/external storage
     * @return Dimensions of Video
     */
    public Point getVideoSize(Uri contentUri) {

        Point videoSize = getVideoSizeUsingMediaPlayer(contentUri);
        if (videoSize != null) {
            return videoSize;
        }

        videoSize = getVideoSizeUsingMediaStore(contentUri);
        if (videoSize != null) {
            return videoSize;
        }

        videoSize = getVideoSizeUsingMediaRetriever(contentUri);
        if (videoSize != null) {
            return videoSize;
        }

        // Reached only when all three probes return null, for example when MediaPlayer fails on a
        // platform too old for the other two; the URI is logged and (-1, -1) is returned.
        LogHelper.e(TAG, "Video uri: " + contentUri.toString(), new NullPointerException("Failed to get video size"));
        return new Point(INVALID_SIZE, INVALID_SIZE);
    }

    private Point getVideoSizeUsingMediaPlayer(Uri contentUri) {
        // create returns null when no player can be prepared for this URI, which sends
        // getVideoSize on to the next probe.
        MediaPlayer mp = MediaPlayer.create(mContext, contentUri);

        if (mp != null) {
            try {
                return new Point(mp.getVideoWidth(), mp.getVideoHeight());
            } finally {
                // Runs after width and height are read, so the player is freed on the return path
                // too.
                mp.release();
            }
        }
        return null;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private Point getVideoSizeUsingMediaStore(Uri contentUri) {
        // On older platforms this probe is skipped and returns null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            String[] projection = new String[]{
                    Video.Media.WIDTH,
                    Video.Media.HEIGHT,
            };

            final Cursor cursor = mContentResolver.query(contentUri, projection, null, null, null);

            if (cursor != null) {
                try {
                    // Rows are scanned from the first, and the first row with both columns set
                    // wins; an empty cursor is already after last, so the loop does not run and
                    // null is returned.
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        if (!cursor.isNull(0) && !cursor.isNull(1)) {
                            return new Point(cursor.getInt(0), cursor.getInt(1));
                        }
                        cursor.moveToNext();
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Marker for an unknown dimension, used for both coordinates.
     */
    private static final int INVALID_SIZE = -1;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private Point getVideoSizeUsingMediaRetriever(Uri contentUri) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(mContext, contentUri);
                String widthStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String heightStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                String rotationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);

                if (widthStr != null && heightStr != null) {
                    // Rotation is optional: a missing or unparsable value counts as 0, leaving the
                    // dimensions as stored.
                    int rotationDegrees = 0;
                    if (rotationStr != null) {
                        try {
                            rotationDegrees = Integer.valueOf(rotationStr);
                        } catch (NumberFormatException e) {
                            // Don't worry about a failed rotation degree parsing.
                        }
                    }

                    try {
                        int width = Integer.parseInt(widthStr);
                        int height = Integer.parseInt(heightStr);
                        // For example width 1920 and height 1080 with rotation 90 yield
                        // Point(1080, 1920), while 0 or 180 keep 1920 by 1080.
                        if (rotationDegrees == 90 || rotationDegrees == 270) {
                            // swap width and height to account for orientation
                            return new Point(height, width);
                        } else {
                            return new Point(width, height);
                        }
                    } catch (NumberFormatException e) {
                        // Unparsable size: fall through and return null
                    }
                }
            } catch (RuntimeException e) {
                // A failing setDataSource or extraction yields (-1, -1) rather than null, and
                // getVideoSize returns that point as is, without logging.
                return new Point(INVALID_SIZE, INVALID_SIZE);
            } finally {
                // Releases the retriever on every path, including the early returns. Newer
                // platforms declare that release() may throw; nothing is left to free then.
                try {
                    retriever.release();
                } catch (java.io.IOException ignored) {
                }
            }
        }
        return null;
    }
}
