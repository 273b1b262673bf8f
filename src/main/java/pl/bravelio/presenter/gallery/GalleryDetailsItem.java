package pl.bravelio.presenter.gallery;

import javax.annotation.Nonnull;

import pl.bravelio.api.model.Album;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.helper.detector.SimpleDetector;

/**
 * One grid cell: either an album's header or a single media item. A header never matches a media
 * cell; otherwise only the field selected by isHeader is compared.
 */
public class GalleryDetailsItem implements SimpleDetector.Detectable<GalleryDetailsItem> {
    private final boolean isHeader;
    private final Album album;
    private final MediaUri media;

    public GalleryDetailsItem(boolean isHeader, Album album, MediaUri media) {
        this.isHeader = isHeader;
        this.album = album;
        this.media = media;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public Album getAlbum() {
        return album;
    }

    public MediaUri getMedia() {
        return media;
    }

    @Override
    public boolean matches(@Nonnull GalleryDetailsItem o) {
        return isHeader == o.isHeader && (isHeader ? album.matches(o.album) : media.matches(o.media));
    }

    @Override
    public boolean same(@Nonnull GalleryDetailsItem o) {
        return isHeader == o.isHeader && (isHeader ? album.same(o.album) : media.same(o.media));
    }
}
