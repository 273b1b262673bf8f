/*
 * Immutable snapshot of an upload run over a list of albums: the total media count, how many have
 * finished, and a 0..1 fraction for the item now uploading. Each with* method returns a new event
 * and leaves this one unchanged, so a holder can swap in the latest snapshot. getProgress folds
 * finished items and the current fraction into one percentage. isUploaded compares finished
 * against total.
 */
package pl.bravelio.presenter.uploadinglist;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import pl.bravelio.api.model.Album;
import pl.bravelio.api.model.MediaUri;

public class UploadingListEvent {
    private final ImmutableList<Album> albumsList;
    private final int mediaCount;
    private final int uploadedMediaCount;
    private final float currentMediaUploadingProgress;

    private UploadingListEvent(ImmutableList<Album> albumsList, int mediaCount, int uploadedMediaCount, float currentMediaUploadingProgress) {
        this.albumsList = albumsList;
        this.mediaCount = mediaCount;
        this.uploadedMediaCount = uploadedMediaCount;
        this.currentMediaUploadingProgress = currentMediaUploadingProgress;
    }

    /**
     * Sums the size of every album's media list once, e.g. albums of 3 and 2 items give 5. The
     * derived events copy this total unchanged.
     */
    public UploadingListEvent(ImmutableList<Album> albumsList) {
        this.albumsList = albumsList;

        int mediaCount = 0;
        for (Album album : albumsList) {
            mediaCount += album.getMediaList().size();
        }
        this.mediaCount = mediaCount;

        uploadedMediaCount = 0;
        currentMediaUploadingProgress = 0;
    }

    public UploadingListEvent withUploadedMedia(MediaUri mediaUri) {
        ImmutableList.Builder<Album> newAlbumsList = ImmutableList.builder();
        // Recounts finished media from each album after applying the uri instead of incrementing
        // the old count. The progress is reset to 0 because the next item starts from nothing.
        int uploadedMediaCount = 0;
        for (Album album : albumsList) {
            Album newAlbum = album.withUploadedMedia(mediaUri);
            uploadedMediaCount += newAlbum.getUploadedMediaCount();
            newAlbumsList.add(newAlbum);
        }

        return new UploadingListEvent(newAlbumsList.build(), mediaCount, uploadedMediaCount, 0);
    }

    public UploadingListEvent withAlbumUploadStarted(Album albumUploadStarted) {
        ImmutableList.Builder<Album> newAlbumsList = ImmutableList.builder();
        for (Album album : albumsList) {
            // Albums are matched by compareTo equality and replaced by the passed instance.
            // Non-matching albums, both counts and the current progress are carried over as they
            // are.
            if (album.compareTo(albumUploadStarted) == 0) {
                newAlbumsList.add(albumUploadStarted);
            } else {
                newAlbumsList.add(album);
            }
        }

        return new UploadingListEvent(newAlbumsList.build(), mediaCount, uploadedMediaCount, currentMediaUploadingProgress);
    }

    public UploadingListEvent withCurrentMediaUploadingProgress(float currentMediaUploadingProgress) {
        // Only the upper bound is checked, and a larger value throws IllegalStateException.
        // Negative values pass.
        Preconditions.checkState(currentMediaUploadingProgress <= 1);

        return new UploadingListEvent(albumsList, mediaCount, uploadedMediaCount, currentMediaUploadingProgress);
    }

    public ImmutableList<Album> getAlbumsList() {
        return albumsList;
    }

    public int getMediaCount() {
        return mediaCount;
    }

    public int getUploadedMediaCount() {
        return uploadedMediaCount;
    }

    public int getProgress() {
        // Float arithmetic, then truncated. E.g. 2 finished plus 0.5 progress out of 5 gives
        // 2.5*100/5 = 50. With 0 media and no progress the division gives NaN, which the cast
        // turns into 0.
        return (int) ((uploadedMediaCount + currentMediaUploadingProgress) * 100 / mediaCount);
    }

    public boolean isUploaded() {
        // Also true for an album list with no media, since both counts are 0.
        return (uploadedMediaCount == mediaCount);
    }
}
