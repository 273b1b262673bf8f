/*
 * Request body pairing a media id with an immutable list of photobook ids, both exposed through
 * getters.
 */
package pl.bravelio.api.model.photoalbum;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;

public class AddPhotoToAlbumRequest {
    @Nonnull
    private final ImmutableList<String> photobook;
    @Nonnull
    private final String mediaId;

    public AddPhotoToAlbumRequest(@Nonnull ImmutableList<String> photobook, @Nonnull String mediaId) {
        this.photobook = photobook;
        this.mediaId = mediaId;
    }

    @Nonnull
    public ImmutableList<String> getPhotobook() {
        return photobook;
    }

    @Nonnull
    public String getMediaId() {
        return mediaId;
    }
}
