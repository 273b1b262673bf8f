/*
 * Immutable, serializable album page with a number, media id, media URL, title and subtitle. The
 * public constructor always sets mediaUrl to null, withImage gives a page its URL, and
 * withNullMediaUrl clears it again. For SimpleDetector.Detectable, matches pairs pages by page
 * number, and same compares all five fields.
 */
package pl.bravelio.api.model.photoalbum;

import com.google.common.base.Objects;

import java.io.Serializable;

import javax.annotation.Nonnull;

import pl.bravelio.helper.detector.SimpleDetector;

public class PhotoAlbumPage implements Serializable, SimpleDetector.Detectable<PhotoAlbumPage> {
    private final int page;
    private final String mediaId;
    private final String mediaUrl;
    private final String title;
    private final String subtitle;

    /**
     * Has no URL parameter, so a page built by callers has a null media URL until withImage is
     * called.
     */
    public PhotoAlbumPage(int page, String mediaId, String title, String subtitle) {
        this.page = page;
        this.mediaId = mediaId;
        this.mediaUrl = null;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * Private, so the media URL can be set only through withImage or withNullMediaUrl.
     */
    private PhotoAlbumPage(int page, String mediaId, String mediaUrl, String title, String subtitle) {
        this.page = page;
        this.mediaId = mediaId;
        this.mediaUrl = mediaUrl;
        this.title = title;
        this.subtitle = subtitle;
    }

    public PhotoAlbumPage withImage(String mediaId, String mediaUrl) {
        return new PhotoAlbumPage(page, mediaId, mediaUrl, title, subtitle);
    }

    /**
     * Keeps the page number, media id, title and subtitle; only the URL becomes null.
     */
    public PhotoAlbumPage withNullMediaUrl() {
        return new PhotoAlbumPage(page, mediaId, null, title, subtitle);
    }

    public int getPage() {
        return page;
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
    public boolean matches(@Nonnull PhotoAlbumPage item) {
        // Pages are matched by page number
        return Objects.equal(page, item.page);
    }

    @Override
    public boolean same(@Nonnull PhotoAlbumPage item) {
        // The int page values are boxed and compared by value, and the four strings are compared
        // null-safely.
        return Objects.equal(page, item.page) &&
               Objects.equal(mediaId, item.mediaId) &&
               Objects.equal(mediaUrl, item.mediaUrl) &&
               Objects.equal(title, item.title) &&
               Objects.equal(subtitle, item.subtitle);
    }
}
