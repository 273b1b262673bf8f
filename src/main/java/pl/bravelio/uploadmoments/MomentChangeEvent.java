/*
 * Describes one pending change to a moment as an immutable value: an action code, an optional edit
 * code, the moment id and whichever payload the change carries (moment info, albums, kid, group
 * and tag ids, media id and URI, or an angle). Each public constructor fills one payload
 * combination and passes nulls for the rest to a single private constructor, which requires a
 * moment id unless an albums list is given. withGuid copies every field into a new event with a
 * different moment id, and the getters return the fields unchanged.
 */
package pl.bravelio.uploadmoments;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import pl.bravelio.api.model.Album;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.api.model.MomentInfo;

public class MomentChangeEvent {
    private final int action;
    private final int editAction;
    private final String momentId;
    private final MomentInfo momentInfo;
    private final List<Album> albumsList;
    private final List<String> kidsIdsList;
    private final List<String> groupsIdsList;
    private final List<String> tagsList;
    private final String mediaId;
    private final MediaUri mediaUri;
    private final String angle;

    /**
     * Every public constructor and withGuid go through here, so the id check applies to all of
     * them.
     */
    private MomentChangeEvent(int action, int editAction, String momentId, MomentInfo momentInfo, List<Album> albumsList, List<String> kidsIdsList, List<String> groupsIds, List<String> tagsList, String mediaId, MediaUri mediaUri, String angle) {
        this.momentId = momentId;
        // An albums list makes the moment id optional; without one a null id throws
        // NullPointerException, e.g. new MomentChangeEvent(1, 0, null, info) fails while new
        // MomentChangeEvent(1, albums) succeeds.
        if (albumsList == null)
            Preconditions.checkNotNull(momentId);
        this.angle = angle;
        this.action = action;
        this.editAction = editAction;
        this.momentInfo = momentInfo;
        this.albumsList = albumsList;
        this.kidsIdsList = kidsIdsList;
        this.groupsIdsList = groupsIds;
        this.tagsList = tagsList;
        this.mediaId = mediaId;
        this.mediaUri = mediaUri;
    }

    public MomentChangeEvent(int action, ArrayList<Album> albumsList) {
        // editAction is 0 in every constructor that takes no edit code.
        this(action, 0, null, null, albumsList, null, null, null, null, null, null);
    }

    public MomentChangeEvent(int action, ArrayList<Album> albumsList, ArrayList<String> kidsIdsList) {
        this(action, 0, null, null, albumsList, kidsIdsList, null, null, null, null, null);
    }
    public MomentChangeEvent(int action, int editAction, String momentId, MomentInfo momentInfo) {
        this(action, editAction, momentId, momentInfo, null, null, null, null, null, null, null);
    }

    public MomentChangeEvent(int action, int editAction, String momentId, String mediaId, MediaUri mediaUri) {
        this(action, editAction, momentId, null, null, null, null, null, mediaId, mediaUri, null);
    }

    public MomentChangeEvent(int action, int editAction, String momentId, ArrayList<String> kidsIdsList, ArrayList<String> groupsIds, ArrayList<String> tagsList) {
        this(action, editAction, momentId, null, null, kidsIdsList, groupsIds, tagsList, null, null, null);
    }

    public MomentChangeEvent(int action, ArrayList<Album> albumsListUpdate, String momentId) {
        this(action, 0, momentId, null, albumsListUpdate, null, null, null, null, null, null);
    }

    public MomentChangeEvent(int action, int editAction, String momentId, MomentInfo momentInfo, String angle) {
        this(action, editAction, momentId, momentInfo, null, null, null, null, null, null, angle);
    }

    /**
     * The copy shares the same list references; if this event has no albums list, momentId must be
     * non-null here.
     */
    public MomentChangeEvent withGuid(String momentId) {
        return new MomentChangeEvent(action, editAction, momentId, momentInfo, albumsList, kidsIdsList, groupsIdsList, tagsList, mediaId, mediaUri, angle);
    }

    public int getAction() {
        return action;
    }

    public int getEditAction() {
        return editAction;
    }

    public String getMomentId() {
        return momentId;
    }

    public String getAngle() {
        return angle;
    }

    public MomentInfo getMomentInfo() {
        return momentInfo;
    }

    public List<Album> getAlbumsList() {
        return albumsList;
    }

    public List<String> getKidsIdsList() {
        return kidsIdsList;
    }

    public List<String> getGroupsIdsList() {
        return groupsIdsList;
    }

    public List<String> getTagsList() {
        return tagsList;
    }

    public String getMediaId() {
        return mediaId;
    }

    public MediaUri getMediaUri() {
        return mediaUri;
    }
}
