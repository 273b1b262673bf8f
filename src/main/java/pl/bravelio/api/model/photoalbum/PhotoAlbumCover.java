package pl.bravelio.api.model.photoalbum;

import com.google.common.base.Objects;

import java.io.Serializable;

import javax.annotation.Nonnull;

import pl.bravelio.helper.detector.SimpleDetector;

/**
 * Immutable, serializable album cover holding a media id, media URL, title and subtitle. For
 * SimpleDetector.Detectable, matches always pairs two covers, and same then compares all four
 * fields.
 */
public class PhotoAlbumCover implements Serializable, SimpleDetector.Detectable<PhotoAlbumCover> {
    private final String mediaId;
    private final String mediaUrl;
    private final String title;
    private final String subtitle;

    public PhotoAlbumCover(String mediaId, String mediaUrl, String title, String subtitle) {
        this.mediaId = mediaId;
        this.mediaUrl = mediaUrl;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Keeps the title and subtitle and replaces only the two image fields.
     */
    public PhotoAlbumCover withImage(String mediaId, String mediaUrl) {
        return new PhotoAlbumCover(mediaId, mediaUrl, title, subtitle);
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public boolean matches(@Nonnull PhotoAlbumCover item) {
        // Any two covers are treated as the same item
        return true;
    }

    @Override
    public boolean same(@Nonnull PhotoAlbumCover item) {
        // Objects.equal is null-safe, so two null fields count as equal. Any difference in the
        // image or the text makes the covers not the same.
        return Objects.equal(mediaId, item.mediaId) &&
               Objects.equal(mediaUrl, item.mediaUrl) &&
               Objects.equal(title, item.title) &&
               Objects.equal(subtitle, item.subtitle);
    }
}
