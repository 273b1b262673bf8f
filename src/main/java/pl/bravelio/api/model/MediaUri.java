/*
 * Immutable description of a locally chosen photo or video: original URI, optional edited URI,
 * MIME type, creation date, selection flag, and both a server guid and a temporary guid. Changes
 * go through the with* methods, which copy every field except the one replaced, so the temporary
 * guid survives edits and ties the versions of one item together. Static Rx functions fill in a
 * missing creation date from the local file and group items by formatted date. compareTo orders
 * items by that date.
 */
package pl.bravelio.api.model;

import android.net.Uri;

import com.google.common.base.Objects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.UUID;

import javax.annotation.Nonnull;

import pl.bravelio.helper.DateHelper;
import pl.bravelio.helper.FileHelper;
import pl.bravelio.helper.detector.SimpleDetector;

import rx.functions.Func1;

public class MediaUri implements Serializable, SimpleDetector.Detectable<MediaUri>, Comparable<MediaUri> {

    /**
     * isVideo compares the MIME type against this exact wildcard string, so "video/mp4" is not
     * treated as video.
     */
    public static final String MIMETYPE_VIDEO = "video/*";
    public static final String MIMETYPE_IMAGE = "image/*";

    private final String guid;
    /**
     * Random id assigned on creation and kept by every copy; it identifies the item before the
     * server assigns a guid.
     */
    private final String tempGuid;
    /**
     * Kept as strings, which Java serialization can write, and parsed into Uri on each getter
     * call.
     */
    private final String originalUri;
    private final String aviaryUri;
    private final String mimeType;
    private final Date creationDate;
    private final boolean isSelected;

    private MediaUri(String guid,
                     String tempGuid,
                     String originalUri,
                     String aviaryUri,
                     String mimeType,
                     Date creationDate, boolean isSelected) {
        this.guid = guid;
        this.tempGuid = tempGuid;
        this.originalUri = originalUri;
        this.aviaryUri = aviaryUri;
        this.mimeType = mimeType;
        this.creationDate = creationDate;
        this.isSelected = isSelected;
    }

    /**
     * Starts a new item with no server guid and no creation date, unselected, with a fresh random
     * temporary guid; null URIs stay null.
     */
    public MediaUri(Uri originalUri, Uri aviaryUri, String mimeType) {
        this.guid = null;
        this.tempGuid = UUID.randomUUID().toString();
        this.originalUri = originalUri != null ? originalUri.toString() : null;
        this.aviaryUri = aviaryUri != null ? aviaryUri.toString() : null;
        this.mimeType = mimeType;
        this.creationDate = null;
        this.isSelected = false;
    }

    public MediaUri withGuid(String guid) {
        return new MediaUri(guid, tempGuid, originalUri, aviaryUri, mimeType, creationDate, isSelected);
    }

    public MediaUri withCreationDate(Date creationDate) {
        return new MediaUri(guid, tempGuid, originalUri, aviaryUri, mimeType, creationDate, isSelected);
    }

    public MediaUri withSelection(boolean isSelected) {
        return new MediaUri(guid, tempGuid, originalUri, aviaryUri, mimeType, creationDate, isSelected);
    }

    /**
     * Returns the server guid once assigned, else the temporary one, so the id changes after
     * withGuid.
     */
    public String getId() {
        return guid != null ? guid : tempGuid;
    }

    public String getGuid() {
        return guid;
    }

    public String getTempGuid() {
        return tempGuid;
    }

    /**
     * Returns the edited URI when present, else the original.
     */
    public Uri getUri() {
        return aviaryUri != null ? Uri.parse(aviaryUri) : getOriginalUri();
    }

    public Uri getOriginalUri() {
        return originalUri != null ? Uri.parse(originalUri) : null;
    }

    public Uri getAviaryUri() {
        return aviaryUri != null ? Uri.parse(aviaryUri) : null;
    }

    public String getMimeType() {
        return mimeType;
    }

    public boolean isVideo() {
        return MIMETYPE_VIDEO.equals(mimeType);
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public String getFormattedCreationDate() {
        return DateHelper.formatDate(creationDate);
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Rx mapper that leaves items that already have a date untouched. Otherwise it looks up the
     * local file of the original URI. A positive last-modified time becomes the date, and zero,
     * which File reports when it cannot read the time, falls back to now. A missing file yields
     * null, which later steps must handle.
     */
    public static Func1<MediaUri, MediaUri> convertMediaUriToMediaWithCreationDate(final FileHelper fileHelper) {
        return new Func1<MediaUri, MediaUri>() {
            @Override
            public MediaUri call(MediaUri mediaUri) {
                if (mediaUri.creationDate == null) {
                    Uri originalUri = mediaUri.getOriginalUri();
                    Optional<File> localFile = fileHelper.getLocalFile(originalUri);
                    if (localFile.isPresent()) {
                        Date date;
                        long lastModified = localFile.get().lastModified();
                        if (lastModified > 0) {
                            date = new Date(lastModified);
                        } else {
                            date = new Date(System.currentTimeMillis());
                        }
                        mediaUri = mediaUri.withCreationDate(date);
                    } else {
                        mediaUri = null;
                    }
                }
                return mediaUri;
            }
        };
    }

    public static Func1<MediaUri, String> getGroupByCreationDateKey() {
        return new Func1<MediaUri, String>() {
            @Override
            public String call(MediaUri media) {
                return media.getFormattedCreationDate();
            }
        };
    }

    /**
     * Orders by creation date, earliest first; both dates must be set, else checkNotNull throws
     * NullPointerException, so run the date mapper first.
     */
    @Override
    public int compareTo(@Nonnull MediaUri another) {
        Preconditions.checkNotNull(creationDate);
        Preconditions.checkNotNull(another.creationDate);
        return this.creationDate.after(another.creationDate) ? 1 : (this.creationDate.before(another.creationDate) ? -1 : 0);
    }

    /**
     * Equality covers the URIs, MIME type and date but not the guids or selection, so a selected
     * and an unselected copy of one file are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaUri)) {
            return false;
        }

        MediaUri mediaUri = (MediaUri) o;

        if (aviaryUri != null ? !aviaryUri.equals(mediaUri.aviaryUri) : mediaUri.aviaryUri != null) {
            return false;
        }
        if (creationDate != null ? !creationDate.equals(mediaUri.creationDate) : mediaUri.creationDate != null) {
            return false;
        }
        if (mimeType != null ? !mimeType.equals(mediaUri.mimeType) : mediaUri.mimeType != null) {
            return false;
        }
        if (originalUri != null ? !originalUri.equals(mediaUri.originalUri) : mediaUri.originalUri != null) {
            return false;
        }

        return true;
    }

    /**
     * Hashes exactly the four fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(originalUri, aviaryUri, mimeType, creationDate);
    }

    /**
     * Items match when their temporary guids are equal, regardless of edits.
     */
    @Override
    public boolean matches(@Nonnull MediaUri item) {
        return Objects.equal(tempGuid, item.tempGuid);
    }

    /**
     * Being the same also requires equal URIs and selection, so toggling selection leaves items
     * matching but not the same.
     */
    @Override
    public boolean same(@Nonnull MediaUri item) {
        return Objects.equal(tempGuid, item.tempGuid) &&
                Objects.equal(originalUri, item.originalUri) &&
                Objects.equal(aviaryUri, item.aviaryUri) &&
                Objects.equal(isSelected, item.isSelected);
    }
}
