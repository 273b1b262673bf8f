/*
 * An immutable album of local media, whose with-methods each return a changed copy that keeps
 * everything else, including the tempGuid set by the public constructor. getId prefers the server
 * guid and falls back to tempGuid, while matches uses tempGuid alone, so a copy is still the same
 * album after withGuid. Upload progress is the started flag plus a counter that advances once per
 * uploaded media. Sorting puts newer creation dates first.
 */
package pl.bravelio.api.model;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nonnull;

import pl.bravelio.helper.LogHelper;
import pl.bravelio.helper.detector.SimpleDetector;

public class Album implements Serializable, SimpleDetector.Detectable<Album>, Comparable<Album> {

	private final boolean isSelected;
	/**
	 * Only withUploadStarted sets this to true; no shown method resets it.
	 */
	private final boolean isUploadedStarted;
	private final int uploadedMediaCount;    // count of uploaded media from Album
	private final Date creationDate;
	private final String guid;
	private final String tempGuid;           // temp unique guid
	private final List<MediaUri> mediaList;  // guid in MediaUri object is null, when not uploaded

    /**
     * Main constructor of 'Album' class
     */
	private Album(String guid,
				  String tempGuid,
				  List<MediaUri> mediaList,
				  Date creationDate,
				  boolean isSelected,
				  boolean isUploadedStarted,
				  int uploadedMediaCount) {
		this.guid = guid;
		this.tempGuid = tempGuid;
		this.creationDate = creationDate;
		this.mediaList = mediaList;
		this.isSelected = isSelected;
		this.isUploadedStarted = isUploadedStarted;
		this.uploadedMediaCount = uploadedMediaCount;
	}

    /**
     * Constructor used on creating a new Album
     */
    public Album(List<MediaUri> mediaList, Date creationDate) {
		this.guid = null;
		this.tempGuid = UUID.randomUUID().toString();
		this.mediaList = mediaList;
		this.creationDate = creationDate;
		this.isSelected = false;
		this.isUploadedStarted = false;
		this.uploadedMediaCount = 0;
	}

    public Album withMediaList(List<MediaUri> mediaUriList) {
        // The list reference is passed on as given; withAllMediaSelection is the only with-method
        // that builds a new list.
        return new Album(guid, tempGuid, mediaUriList, creationDate, isSelected, isUploadedStarted, uploadedMediaCount);
    }

    public Album withGuid(String guid) {
        return new Album(guid, tempGuid, mediaList, creationDate, isSelected, isUploadedStarted, uploadedMediaCount);
    }

	public Album withSelection(boolean isSelected) {
		return new Album(guid, tempGuid, mediaList, creationDate, isSelected, isUploadedStarted, uploadedMediaCount);
	}

	public Album withUploadStarted() {
		return new Album(guid, tempGuid, mediaList, creationDate, isSelected, true, uploadedMediaCount);
	}

	public Album withAllMediaSelection(boolean isSelected) {
		List<MediaUri> albumMediaList = Lists.newArrayList();

		for (MediaUri albumMedia : mediaList) {
            albumMediaList.add(albumMedia.withSelection(isSelected));
        }

		// The album and every one of its media get the same selection flag.
		return new Album(guid, tempGuid, albumMediaList, creationDate, isSelected, isUploadedStarted, uploadedMediaCount);
	}

	public Album withUploadedMedia(MediaUri mediaUri) {
        // contains compares with MediaUri's equals; a media item not in this album returns this
        // unchanged.
        if (mediaList.contains(mediaUri)) {
            // The count never exceeds the list size: with three media and a count of 3, a fourth
            // report is logged and this is returned as is.
            if (uploadedMediaCount >= mediaList.size()) {
                LogHelper.e("Album",
                        new IllegalStateException(String.format("Uploaded more files than mediaList.size() -> tempGuid: %s | guid: %s", mediaUri.getTempGuid(), mediaUri.getGuid()))
                );
                return this;
            }
            return new Album(guid, tempGuid, mediaList, creationDate, isSelected, isUploadedStarted, uploadedMediaCount + 1);
        } else {
            return this;
        }
	}
	
	public String getId() {
		return guid != null ? guid : tempGuid;
	}

    public String getGuid() {
        return guid;
    }

    public String getTempGuid() {
        return tempGuid;
    }

    public List<MediaUri> getMediaList() {
        return mediaList;
    }

	public Date getCreationDate() {
		return creationDate;
	}

    public boolean isSelected() {
        return isSelected;
    }

	public boolean isUploadedStarted() {
		return isUploadedStarted;
	}

	public int getUploadedMediaCount() {
		return uploadedMediaCount;
	}

	public boolean areAllMediaDownloaded() {
		boolean allDownloaded = true;

		for (MediaUri media : mediaList) {
			// An empty media list yields true; any media without a guid makes the result false.
			allDownloaded &= (media.getGuid() != null);
		}

		return allDownloaded;
	}
	
	public boolean sameGuid(@Nonnull Album album2) {
		// A match on either id is enough, so an album still matches its copies after gaining a
		// guid.
		return Objects.equal(guid, album2.guid) || Objects.equal(tempGuid, album2.tempGuid);
	}

    @Override
    public int compareTo(@Nonnull Album another) {
        // Both dates must be non-null, or checkNotNull throws NullPointerException.
        Preconditions.checkNotNull(creationDate);
		Preconditions.checkNotNull(another.creationDate);

        // A later date returns -1, so a sort puts newer albums first; equal dates give 0.
        return creationDate.after(another.creationDate) ? -1 : creationDate.before(another.creationDate) ? 1 : 0;
    }

	/**
	 * Simple detector
	 */

    @Override
    public boolean matches(@Nonnull Album item) {
        return Objects.equal(tempGuid, item.tempGuid);
    }

    @Override
    public boolean same(@Nonnull Album item) {
        // Compares content for the same album; guid, creation date and the upload-started flag are
        // left out, so changing only those keeps this true.
        return Objects.equal(tempGuid, item.tempGuid) &&
                Objects.equal(mediaList, item.mediaList) &&
                Objects.equal(isSelected, item.isSelected) &&
                Objects.equal(uploadedMediaCount, item.uploadedMediaCount);
    }
}
