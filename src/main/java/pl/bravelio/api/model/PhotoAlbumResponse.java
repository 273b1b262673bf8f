/*
 * Gson envelope that reads a photo album preview from "Photobook" and can be compared through the
 * detector interface.
 */
package pl.bravelio.api.model;

import com.google.gson.annotations.SerializedName;

import javax.annotation.Nonnull;

import pl.bravelio.api.model.photoalbum.PhotoAlbumPreview;
import pl.bravelio.helper.detector.SimpleDetector;

public class PhotoAlbumResponse implements SimpleDetector.Detectable<PhotoAlbumResponse> {

    @SerializedName("Photobook") private PhotoAlbumPreview photoAlbum;

    public PhotoAlbumPreview getPhotoAlbum() {
        return photoAlbum;
    }

    /**
     * Both checks delegate to the preview's equals, so the identity and content tests always give
     * the same answer; a null album throws NullPointerException.
     */
    @Override
    public boolean matches(@Nonnull PhotoAlbumResponse item) {
        return photoAlbum.equals(item.getPhotoAlbum());
    }

    @Override
    public boolean same(@Nonnull PhotoAlbumResponse item) {
        return photoAlbum.equals(item.getPhotoAlbum());
    }
}
