/*
 * Describes one media item of a moment: guid, type, photo URLs in several sizes and an optional
 * video URL. The URL fields are fixed, while moment info can be attached later through a setter.
 * fromMediaUri turns a locally picked MediaUri into this shape, filling only the full-photo and
 * video URLs.
 */
package pl.bravelio.api.model;

import android.net.Uri;
import android.text.TextUtils;

import java.io.Serializable;

import pl.bravelio.api.dataprovider.MediaDataProvider;

public class Media implements Serializable {

    private final String guid;
    private final String type;
    private final String urlPhotoMini;
    private final String urlPhotoSmall;
    private final String urlPhotoNormal;
    private final String urlPhotoBig;
    private final String urlPhotoFull;
    private final String urlVideo;

    /**
     * The only field that changes after construction; null until setMomentInfo is called.
     */
    private MomentInfo momentInfo;

    public Media(String guid,
                 String type,
                 String urlPhotoMini,
                 String urlPhotoSmall,
                 String urlPhotoNormal,
                 String urlPhotoBig,
                 String urlPhotoFull,
                 String urlVideo) {
        this.guid = guid;
        this.type = type;
        this.urlPhotoMini = urlPhotoMini;
        this.urlPhotoSmall = urlPhotoSmall;
        this.urlPhotoNormal = urlPhotoNormal;
        this.urlPhotoBig = urlPhotoBig;
        this.urlPhotoFull = urlPhotoFull;
        this.urlVideo = urlVideo;
    }

    public String getGuid() {
        return guid;
    }

    public String getType() {
        return type;
    }

    /**
     * Prefers the big photo and falls back to the full one when big is null or empty; media built
     * by fromMediaUri always get the full URL.
     */
    public String getTimelineImageUrl() {
        return !TextUtils.isEmpty(urlPhotoBig) ? urlPhotoBig : urlPhotoFull;
    }

    public String getFullImageUrl() {
        return urlPhotoFull;
    }

    public String getVideoUrl() {
        return urlVideo;
    }

    /**
     * An empty video URL is still parsed; only null yields null.
     */
    public Uri getVideoUri() {
        return urlVideo != null ? Uri.parse(urlVideo) : null;
    }

    /**
     * A null or empty video URL means the item is a photo.
     */
    public boolean isVideo() {
        return !TextUtils.isEmpty(urlVideo);
    }

    public void setMomentInfo(MomentInfo momentInfo) {
        this.momentInfo = momentInfo;
    }

    public MomentInfo getMomentInfo() {
        return momentInfo;
    }

    /**
     * Both kinds use the picked URI as the full photo; videos also set it as the video URL, so
     * isVideo becomes true. The size variants stay null, and the id is the server guid or, before
     * upload, the temporary one.
     */
    public static Media fromMediaUri(MediaUri mediaUri) {
        String urlPhotoFull = null;
        String urlVideo = null;
        if (mediaUri.isVideo()) {
            urlPhotoFull = mediaUri.getUri().toString();
            urlVideo = mediaUri.getUri().toString();
        } else {
            urlPhotoFull = mediaUri.getUri().toString();
        }
        return new Media(
                mediaUri.getId(),
                MediaDataProvider.TYPE_MEDIA,
                null,
                null,
                null,
                null,
                urlPhotoFull,
                urlVideo
        );
    }

    @Override
    public String toString() {
        return "Media{" +
                "guid='" + guid + '\'' +
                ", urlPhotoFull='" + urlPhotoFull + '\'' +
                ", urlVideo='" + urlVideo + '\'' +
                '}';
    }
}
