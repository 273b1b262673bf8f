/*
 * Encodes each change request as a Bundle holding an action code, an edit code and only the fields
 * that change, and passes it straight to the injected UploadMomentsService; parseExtras decodes a
 * Bundle by which fields are present. The two upload methods first extend the sticky
 * UploadingListEvent on the EventBus. updateMomentsWithChangeEvent applies one decoded event to a
 * copy of a moment list. It finds the moment by guid, or else by the guid the service maps a
 * temporary id to.
 */
package pl.bravelio.uploadmoments;

import android.os.Bundle;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.api.model.Album;
import pl.bravelio.api.model.Kid;
import pl.bravelio.api.model.Media;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.MomentInfo;
import pl.bravelio.presenter.uploadinglist.UploadingListEvent;

/**
 * Turns each requested change of a moment into a Bundle and hands it to UploadMomentsService,
 * which reads it back with parseExtras. Keeps no state: pending changes live in the service and in
 * the sticky events. Also applies a pending change to a list of moments, so the timeline shows it
 * before the server has it.
 */
public class UploadMomentsManager {

    /**
     * parseExtras reads back exactly these keys, and a missing key reads as null or 0, so a key
     * renamed on one side only breaks decoding without an error.
     */
    private static final String EXTRA_ACTION = "extra_action";
    private static final String EXTRA_EDIT_ACTION = "extra_edit_action";
    private static final String EXTRA_MOMENT_ID = "extra_moment_id";
    private static final String EXTRA_MOMENT_INFO = "extra_moment_info";
    private static final String EXTRA_ALBUMS = "extra_albums";
    private static final String EXTRA_KIDS = "extra_kids";
    private static final String EXTRA_GROUPS = "extra_groups";
    private static final String EXTRA_TAGS = "extra_tags";
    private static final String EXTRA_MEDIA_ID = "extra_media_id";
    private static final String EXTRA_MEDIA_URI = "extra_media_uri";

    static final int ACTION_ADD_MOMENTS = 0;
    static final int ACTION_EDIT_MOMENT = 1;
    static final int ACTION_ADD_MEDIA = 2;

    /**
     * Stored under EXTRA_EDIT_ACTION and matched in updateMomentsWithChangeEvent; EDIT_SHARE has
     * no case there, so sharing leaves a local list unchanged.
     */
    static final int EDIT_TITLE = 0;
    static final int EDIT_DATE = 1;
    static final int EDIT_TAGS = 2;
    static final int EDIT_MEDIA = 3;
    static final int EDIT_KIDS = 4;
    static final int EDIT_SHARE = 5;
    static final int EDIT_DELETE_MEDIA = 6;
    static final int EDIT_DELETE_MOMENT = 7;

    @Inject UploadMomentsService mUploadMomentsService;
    @Inject EventBus mEventBus;

    @Inject
    public UploadMomentsManager() {
    }

    /**
     * Albums are copied into an ArrayList because putSerializable needs a Serializable type.
     * kidsIds may be null; the event then gets a null kid list, and the albums are added for any
     * selected kid.
     */
    public void uploadAlbumsIntent(List<Album> albums, ArrayList<String> kidsIds) {
        postUploadingList(albums);
        Bundle extras = actionExtras(ACTION_ADD_MOMENTS);
        extras.putSerializable(EXTRA_ALBUMS, new ArrayList<>(albums));
        extras.putSerializable(EXTRA_KIDS, kidsIds);
        mUploadMomentsService.onHandleActionExtras(extras);
    }

    /**
     * The moment id makes parseExtras choose the add-media constructor rather than the one that
     * takes kids.
     */
    public void addMediaIntent(String momentGuid, List<Album> albums) {
        postUploadingList(albums);
        Bundle extras = actionExtras(ACTION_ADD_MEDIA);
        extras.putString(EXTRA_MOMENT_ID, momentGuid);
        extras.putSerializable(EXTRA_ALBUMS, new ArrayList<>(albums));
        mUploadMomentsService.onHandleActionExtras(extras);
    }

    public void editTitleIntent(String momentId, String title) {
        Bundle extras = editExtras(EDIT_TITLE, momentId);
        // Only the title matters: the EDIT_TITLE case reads nothing else from this MomentInfo.
        extras.putSerializable(EXTRA_MOMENT_INFO, new MomentInfo(momentId, title, 0, null));
        mUploadMomentsService.onHandleActionExtras(extras);
    }

    public void editDateIntent(String momentId, String momentAt) {
        Bundle extras = editExtras(EDIT_DATE, momentId);
        extras.putSerializable(EXTRA_MOMENT_INFO, new MomentInfo(momentId, null, 0, momentAt));
        mUploadMomentsService.onHandleActionExtras(extras);
    }

    public void editTagsIntent(String momentId, ArrayList<String> tagIds) {
        Bundle extras = editExtras(EDIT_TAGS, momentId);
        extras.putSerializable(EXTRA_TAGS, new ArrayList<>(tagIds));
        mUploadMomentsService.onHandleActionExtras(extras);
    }

    public void updateMediaIntent(String momentGuid, String oldMediaGuid, MediaUri newMedia) {
        Bundle extras = editExtras(EDIT_MEDIA, momentGuid);
        extras.putString(EXTRA_MEDIA_ID, oldMediaGuid);
        extras.putSerializable(EXTRA_MEDIA_URI, newMedia);
        mUploadMomentsService.onHandleActionExtras(extras);
    }

    public void editKidsIntent(String momentId, ArrayList<String> kidIds) {
        Bundle extras = editExtras(EDIT_KIDS, momentId);
        extras.putSerializable(EXTRA_KIDS, kidIds);
        mUploadMomentsService.onHandleActionExtras(extras);
    }

    public void shareMomentIntent(String momentId, ArrayList<String> groupIds) {
        Bundle extras = editExtras(EDIT_SHARE, momentId);
        extras.putSerializable(EXTRA_GROUPS, groupIds);
        mUploadMomentsService.onHandleActionExtras(extras);
    }

    public void deleteMedia(String momentGuid, String mediaGuid) {
        Bundle extras = editExtras(EDIT_DELETE_MEDIA, momentGuid);
        extras.putString(EXTRA_MEDIA_ID, mediaGuid);
        mUploadMomentsService.onHandleActionExtras(extras);
    }

    /**
     * Only the action, the edit code and the id are put, so parseExtras falls through to the
     * MomentInfo constructor with a null MomentInfo.
     */
    public void deleteMoment(String momentGuid) {
        mUploadMomentsService.onHandleActionExtras(editExtras(EDIT_DELETE_MOMENT, momentGuid));
    }

    /**
     * Reads back the Bundle made by one of the methods above into one new event. Only the fields
     * that were put are set, as with the constructor each method stands for.
     */
    @SuppressWarnings("unchecked")
    public static MomentChangeEvent parseExtras(@Nonnull Bundle extras) {
        // For the add actions this reads 0, the value of EDIT_TITLE, but the edit code is used
        // only when action is ACTION_EDIT_MOMENT.
        final int action = extras.getInt(EXTRA_ACTION);
        final int editAction = extras.getInt(EXTRA_EDIT_ACTION);
        final String momentId = extras.getString(EXTRA_MOMENT_ID);
        final ArrayList<Album> albums = (ArrayList<Album>) extras.getSerializable(EXTRA_ALBUMS);
        final ArrayList<String> kids = (ArrayList<String>) extras.getSerializable(EXTRA_KIDS);
        final ArrayList<String> groups = (ArrayList<String>) extras.getSerializable(EXTRA_GROUPS);
        final ArrayList<String> tags = (ArrayList<String>) extras.getSerializable(EXTRA_TAGS);
        final String mediaId = extras.getString(EXTRA_MEDIA_ID);
        final MediaUri mediaUri = (MediaUri) extras.getSerializable(EXTRA_MEDIA_URI);
        final MomentInfo momentInfo = (MomentInfo) extras.getSerializable(EXTRA_MOMENT_INFO);

        // Branches are tried by which keys exist. Example: editTagsIntent("m1", [t1]) writes
        // action 1, edit code 2, the id and the tags only, so albums and media are null, and the
        // third branch builds the event with kids and groups null.
        if (albums != null) {
            return momentId != null
                    ? new MomentChangeEvent(action, albums, momentId)
                    : new MomentChangeEvent(action, albums, kids);
        } else if (mediaId != null || mediaUri != null) {
            return new MomentChangeEvent(action, editAction, momentId, mediaId, mediaUri);
        } else if (kids != null || groups != null || tags != null) {
            return new MomentChangeEvent(action, editAction, momentId, kids, groups, tags);
        }
        return new MomentChangeEvent(action, editAction, momentId, momentInfo);
    }

    /**
     * Returns a new list with the change applied; the given list is left as it was. New albums
     * become local moments (their id is the album's temporary id) for the kid they are added to.
     */
    public List<Moment> updateMomentsWithChangeEvent(MomentChangeEvent event, List<Moment> moments, Kid kid) {
        // The copy comes first, so every return path, the early ones included, gives back a list
        // the caller can change without touching moments.
        final List<Moment> result = Lists.newArrayList(moments);

        if (event.getAction() == ACTION_ADD_MOMENTS) {
            final List<String> kidsIds = event.getKidsIdsList();
            // With a kid selected and an upload naming only other kids, the new moments don't
            // belong in this list; a null kid or a null kid list skips this filter.
            if (kid != null && kidsIds != null && !kidsIds.contains(kid.getGuid())) {
                return result;
            }
            for (Album album : event.getAlbumsList()) {
                // The album id is compared with moment guids, so applying the same event twice
                // adds each album only once.
                if (indexOf(result, album.getId()) < 0) {
                    result.add(Moment.fromAlbum(album));
                }
            }
            Collections.sort(result, Collections.<Moment>reverseOrder());
            return result;
        }

        // indexOf calls equals on this id, so the event's moment id must be non-null on this path.
        int position = indexOf(result, event.getMomentId());
        if (position < 0) {
            // an edit of an album made while it waited names its temporary id; once it is up,
            // the reloaded moment carries the server guid (null while it is still uploading)
            final String guid = mUploadMomentsService.getMomentGuidFromTemporaryID(event.getMomentId());
            position = guid != null ? indexOf(result, guid) : -1;
        }
        if (position < 0) {
            return result;
        }
        final Moment moment = result.get(position);

        if (event.getAction() == ACTION_ADD_MEDIA) {
            // The media list is copied, so the old moment's list stays unchanged; new media go
            // after the existing ones, album by album.
            final List<Media> mediaList = Lists.newArrayList(moment.getMediaList());
            for (Album album : event.getAlbumsList()) {
                for (MediaUri mediaUri : album.getMediaList()) {
                    mediaList.add(Media.fromMediaUri(mediaUri));
                }
            }
            result.set(position, new Moment(moment.getMoment(), mediaList, moment.getKidsIdsList(), moment.getTagsList()));
            return result;
        }
        if (event.getAction() != ACTION_EDIT_MOMENT) {
            return result;
        }

        switch (event.getEditAction()) {
            case EDIT_TITLE:
                result.set(position, moment.withTitle(event.getMomentInfo().getTitle()));
                break;
            case EDIT_DATE:
                result.set(position, moment.withMomentAt(event.getMomentInfo().getMomentAt()));
                // A new date can change the moment's place, so the list is sorted again in the
                // same reverse order used after adding moments.
                Collections.sort(result, Collections.<Moment>reverseOrder());
                break;
            case EDIT_TAGS:
                result.set(position, moment.withTags(event.getTagsList()));
                break;
            case EDIT_MEDIA:
                if (indexOfMedia(moment, event.getMediaId()) >= 0) {
                    result.set(position, moment.withChangedMedia(event.getMediaId(), event.getMediaUri()));
                }
                break;
            case EDIT_KIDS:
                // The moment is removed only when one kid is selected and that kid is no longer
                // among the moment's kids.
                if (kid != null && event.getKidsIdsList() != null && !event.getKidsIdsList().contains(kid.getGuid())) {
                    result.remove(position);
                }
                break;
            // Example: media guids [a, b, c] with mediaId b give position 1, and the rebuilt
            // Moment keeps [a, c].
            case EDIT_DELETE_MEDIA:
                final int mediaPosition = indexOfMedia(moment, event.getMediaId());
                if (mediaPosition >= 0) {
                    final List<Media> mediaList = Lists.newArrayList(moment.getMediaList());
                    mediaList.remove(mediaPosition);
                    result.set(position, new Moment(moment.getMoment(), mediaList, moment.getKidsIdsList(), moment.getTagsList()));
                }
                break;
            case EDIT_DELETE_MOMENT:
                result.remove(position);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * The service reads the upload state from the sticky UploadingListEvent, so it is posted
     * before the upload is handed on; albums of an unfinished upload stay in the list.
     */
    private void postUploadingList(List<Album> albums) {
        // Example: a sticky event holding [A] that is still uploading, plus new albums [B], posts
        // [A, B]; if A has finished, or nothing was posted yet, only [B] is posted.
        final UploadingListEvent current = mEventBus.getStickyEvent(UploadingListEvent.class);
        final ImmutableList.Builder<Album> list = ImmutableList.builder();
        if (current != null && !current.isUploaded()) {
            list.addAll(current.getAlbumsList());
        }
        // ImmutableList.Builder rejects null elements, so albums must not contain null.
        mEventBus.postSticky(new UploadingListEvent(list.addAll(albums).build()));
    }

    private static Bundle actionExtras(int action) {
        final Bundle extras = new Bundle();
        extras.putInt(EXTRA_ACTION, action);
        return extras;
    }

    private static Bundle editExtras(int editAction, String momentId) {
        final Bundle extras = actionExtras(ACTION_EDIT_MOMENT);
        extras.putInt(EXTRA_EDIT_ACTION, editAction);
        extras.putString(EXTRA_MOMENT_ID, momentId);
        return extras;
    }

    private static int indexOf(List<Moment> moments, String momentId) {
        for (int i = 0; i < moments.size(); i++) {
            if (momentId.equals(moments.get(i).getMoment().getGuid())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Media with a null guid are skipped, so a null mediaId matches nothing and gives -1.
     */
    private static int indexOfMedia(Moment moment, String mediaId) {
        final List<Media> mediaList = moment.getMediaList();
        for (int i = 0; i < mediaList.size(); i++) {
            if (mediaList.get(i).getGuid() != null && mediaList.get(i).getGuid().equals(mediaId)) {
                return i;
            }
        }
        return -1;
    }
}
