package pl.bravelio.api.model.photoalbum;

import java.util.List;

/**
 * Immutable request body for saving an album: its id, cover photo, title, subtitle, pages and
 * options, all set once in the constructor.
 */
public class UpdatePhotoAlbumRequest {
    private final String photobookId;
    private final String coverPhoto;
    private final String title;
    private final String subtitle;
    private final List<PhotoAlbumPage> pages;
    private final PhotoAlbumOptions options;

    public UpdatePhotoAlbumRequest(String photobookId, String coverPhoto, String title, String subtitle, List<PhotoAlbumPage> pages, PhotoAlbumOptions options) {
        this.photobookId = photobookId;
        this.coverPhoto = coverPhoto;
        this.title = title;
        this.subtitle = subtitle;
        // The page list and the options are stored as passed, not copied.
        this.pages = pages;
        this.options = options;
    }
}
