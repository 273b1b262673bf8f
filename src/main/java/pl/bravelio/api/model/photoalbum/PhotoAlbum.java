/*
 * Serializable photo album made of a cover, a list of pages and options, read from the JSON keys
 * "Cover", "Pages" and "Options". Its fields are final, and each with* method returns a new album
 * that differs in one part. The change is handed to that part's own with* method, and every other
 * field is passed through unchanged.
 */
package pl.bravelio.api.model.photoalbum;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import pl.bravelio.helper.Util;

public class PhotoAlbum implements Serializable {
    private final String id;
    private final int pageNumber;
    private final boolean ordered;
    private final boolean webEditor;
    private final String createdAt;
    @SerializedName("Cover")
    private final PhotoAlbumCover cover;
    @SerializedName("Pages")
    private final List<PhotoAlbumPage> pages;
    @SerializedName("Options")
    private final PhotoAlbumOptions options;

    public PhotoAlbum(String id, int pageNumber, boolean ordered, boolean webEditor, String createdAt, PhotoAlbumCover cover, List<PhotoAlbumPage> pages, PhotoAlbumOptions options) {
        this.id = id;
        this.pageNumber = pageNumber;
        this.ordered = ordered;
        this.webEditor = webEditor;
        this.createdAt = createdAt;
        this.cover = cover;
        this.pages = pages;
        this.options = options;
    }

    public PhotoAlbum withCover(PhotoAlbumCover cover) {
        return new PhotoAlbum(id, pageNumber, ordered, webEditor, createdAt, cover, pages, options);
    }

    public PhotoAlbum withCoverImage(String mediaId, String mediaUrl) {
        // An album without a cover throws NullPointerException here.
        PhotoAlbumCover cover = this.cover.withImage(mediaId, mediaUrl);
        return new PhotoAlbum(id, pageNumber, ordered, webEditor, createdAt, cover, pages, options);
    }

    /**
     * The page argument is 1-based: page 3 reads index 2, while 0 or a value above the list size
     * throws IndexOutOfBoundsException.
     */
    public PhotoAlbum withPageImage(int pageNumber, String mediaId, String mediaUrl) {
        PhotoAlbumPage page = pages.get(pageNumber - 1);
        // This local list shadows the field; this.pages is the source list, and the local list
        // with the replaced page goes into the new album.
        List<PhotoAlbumPage> pages = Util.replaceItemInImmutableList(pageNumber - 1, page.withImage(mediaId, mediaUrl), this.pages);
        // this.pageNumber is needed because the parameter shadows the field; the new album keeps
        // the album's own value.
        return new PhotoAlbum(id, this.pageNumber, ordered, webEditor, createdAt, cover, pages, options);
    }

    /**
     * dataType is passed to withDateType unchanged, and a null options object throws
     * NullPointerException.
     */
    public PhotoAlbum withDataTypeOption(int dataType) {
        PhotoAlbumOptions options = this.options.withDateType(dataType);
        return new PhotoAlbum(id, this.pageNumber, ordered, webEditor, createdAt, cover, pages, options);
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

    public PhotoAlbumCover getCover() {
        return cover;
    }

    public List<PhotoAlbumPage> getPages() {
        return pages;
    }

    public PhotoAlbumOptions getOptions() {
        return options;
    }
}
