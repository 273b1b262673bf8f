package pl.bravelio.api.model.photoalbum;

import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.List;

/**
 * Immutable, serializable summary of an album: id, page number, two flags, creation time, title,
 * subtitle and a list of photo strings. It uses value equality.
 */
public class PhotoAlbumPreview implements Serializable {
    private final String id;
    private final int pageNumber;
    private final boolean ordered;
    private final boolean webEditor;
    private final String createdAt;
    private final String title;
    private final String subTitle;
    private final List<String> photos;

    public PhotoAlbumPreview(String id, int pageNumber, boolean ordered, boolean webEditor, String createdAt, String title, String subTitle, List<String> photos) {
        this.id = id;
        this.pageNumber = pageNumber;
        this.ordered = ordered;
        this.webEditor = webEditor;
        this.createdAt = createdAt;
        this.title = title;
        this.subTitle = subTitle;
        // The list is kept by reference, so a caller that later changes it also changes what
        // equals and hashCode return.
        this.photos = photos;
    }

    public String getId() {
        return id;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public boolean isOrdered() {
        return ordered;
    }

    public boolean isWebEditor() {
        return webEditor;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<String> getPhotos() {
        return photos;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof rejects null and other types, while a subclass instance can still pass this
        // check.
        if (!(o instanceof PhotoAlbumPreview)) return false;
        PhotoAlbumPreview that = (PhotoAlbumPreview) o;
        // All eight fields must be equal. Lists compare element by element in order, so the same
        // photos in a different order make two previews unequal.
        return Objects.equal(pageNumber, that.pageNumber) &&
               Objects.equal(ordered, that.ordered) &&
               Objects.equal(webEditor, that.webEditor) &&
               Objects.equal(id, that.id) &&
               Objects.equal(createdAt, that.createdAt) &&
               Objects.equal(title, that.title) &&
               Objects.equal(subTitle, that.subTitle) &&
               Objects.equal(photos, that.photos);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal previews always get equal
        // hash codes.
        return Objects.hashCode(id, pageNumber, ordered, webEditor, createdAt, title, subTitle, photos);
    }
}
