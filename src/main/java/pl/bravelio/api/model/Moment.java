/*
 * Represents a timeline moment: its info, media list, kid ids and tag ids, plus tag names, groups
 * and a kid id that only Gson fills from JSON. The with* methods build new moments through the
 * four-argument constructor, so the Gson-only fields are null on the copies. fromAlbum and
 * withChangedMedia convert local MediaUri items into Media.
 */
package pl.bravelio.api.model;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import javax.annotation.Nonnull;

import pl.bravelio.api.model.group.Group;
import pl.bravelio.api.model.tags.Tag;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.helper.Util;

public class Moment implements Serializable, Comparable<Moment> {

    @SerializedName("Moment") private final MomentInfo moment;
    @SerializedName("Media") private final List<Media> mediaList;
    @SerializedName("MomentsTagname") private List<Tag> momentsTagNameList;
    @SerializedName("Groupname") private List<Group> momentsGroupList;
    @SerializedName("kid_id") private String kidId;
    private final List<String> kidsIdsList;
    private final List<String> tagsList;


    public String getKidId() {
        return kidId;
    }

    public Moment(MomentInfo moment,
                  List<Media> mediaList,
                  List<String> kidsIdsList,
                  List<String> tagsList) {
        this.moment = moment;
        this.mediaList = mediaList;
        this.kidsIdsList = kidsIdsList;
        this.tagsList = tagsList;
    }

    public Moment withTitle(String title) {
        return new Moment(
                moment.withTitle(title),
                mediaList,
                kidsIdsList,
                tagsList
        );
    }

    public Moment withMomentAt(String momentAt) {
        return new Moment(
                moment.withMomentAt(momentAt),
                mediaList,
                kidsIdsList,
                tagsList
        );
    }

    public Moment withTags(List<String> tags) {
        return new Moment(
                moment, mediaList, kidsIdsList, tags
        );
    }

    /**
     * Replaces the media whose guid is oldMediaId with one built from the picked URI, keeping its
     * position; the moment info, kid ids and tags carry over.
     */
    public Moment withChangedMedia(String oldMediaId, MediaUri mediaUri) {
        Media newMedia = Media.fromMediaUri(mediaUri);
        int position = getMediaPosition(oldMediaId);
        ImmutableList<Media> newMediaList = Util.replaceItemInImmutableList(position, newMedia, mediaList);
        return new Moment(moment, newMediaList, kidsIdsList, tagsList);
    }

    public MomentInfo getMoment() {

        return moment;
    }

    public List<Media> getMediaList() {

        return mediaList;
    }

    public List<Group> getMomentsGroupList() {
        return momentsGroupList;
    }

    public List<String> getTagsList() {
        return tagsList;
    }

    public List<Tag> getMomentsTagNameList() {
        return momentsTagNameList;
    }

    public List<String> getKidsIdsList() {
        return kidsIdsList;
    }

    /**
     * Builds an unsaved moment from a local album: the album id as guid, no title, zero comments
     * and the formatted creation date as momentAt. Each picked item becomes a Media in album
     * order, and kid ids and tags stay null.
     */
    public static Moment fromAlbum(Album album) {
        MomentInfo momentInfo = new MomentInfo(
                album.getId(),
                null,
                0,
                DateHelper.formatDate(album.getCreationDate())
        );
        List<Media> mediaList = Lists.newArrayList();
        for (MediaUri mediaUri : album.getMediaList()) {
            mediaList.add(Media.fromMediaUri(mediaUri));
        }
        return new Moment(momentInfo, mediaList, null, null);
    }

    /**
     * Linear scan that returns the index of the first media with that guid, or -1 when none
     * matches; oldMediaId must not be null because equals is called on it.
     */
    private int getMediaPosition(String oldMediaId) {
        int position = -1;
        for (int index = 0; index < mediaList.size(); index++) {
            String momentId = mediaList.get(index).getGuid();
            if (oldMediaId.equals(momentId)) {
                position = index;
                break;
            }
        }
        return position;
    }

    /**
     * Compares momentAt strings character by character, which follows time order only when both
     * use one fixed-width layout; a null momentAt on either side throws NullPointerException.
     */
    @Override
    public int compareTo(@Nonnull Moment another) {
        Preconditions.checkNotNull(moment.getMomentAt());
        Preconditions.checkNotNull(another.moment.getMomentAt());
        return moment.getMomentAt().compareTo(another.moment.getMomentAt());
    }
}
