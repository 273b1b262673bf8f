/*
 * Holds one notification message parsed from JSON and turns its type string into an Android Intent
 * whose action names the screen to open. The constructor sets the ids, type and text, and
 * withKidId adds the kid id afterwards. getMessageIntent reads type, momentId and kidId, so for
 * moment types the kid id must be set before that call.
 */
package pl.bravelio.api.model.messages;

import android.content.Intent;

import com.google.common.base.Preconditions;
import com.google.gson.annotations.SerializedName;

public class Message {
    private static final String TYPE_INVITATION = "invitations";
    private static final String TYPE_FRIEND_JOIN = "friend_join";
    private static final String TYPE_COMMENT_MY = "comment_my";
    private static final String TYPE_COMMENT_OTHER = "comment_other";
    private static final String TYPE_AFFILIATE = "affiliate_join";
    private static final String TYPE_MOMENT_MY = "moment_my";
    private static final String TYPE_MOMENT_OTHER = "moment_other";
    private static final String TYPE_INVITATION_REMIND = "invitation_remind";
    /**
     * The switch in getMessageIntent matches this value alongside the type constants, and it leads
     * to the album list action.
     */
    private static final String SCREEN_PHOTOALBUMS = "fotoalbums";
    private String id;
    private String text;
    /**
     * The SerializedName annotations map snake_case JSON keys onto these camelCase fields.
     */
    @SerializedName("moment_id")
    private String momentId;
    @SerializedName("media_id")
    private String mediaId;
    private String type;
    private String message;
    @SerializedName("invitation_id")
    private String invitationId;
    private String createdAt;
    @SerializedName("kid_id")
    private String kidId;

    /**
     * Leaves id, text, createdAt and kidId null; JSON parsing or withKidId fills them in.
     */
    public Message(String momentId, String mediaId, String invitationId, String type, String message) {
        this.momentId = momentId;
        this.mediaId = mediaId;
        this.invitationId = invitationId;
        this.type = type;
        this.message = message;

    }

    /**
     * Changes this instance and returns it rather than a copy, so every holder of the reference
     * sees the new kid id.
     */
    public Message withKidId(String kidId) {
        this.kidId = kidId;
        return this;
    }

    public String getId() {
        return id;
    }

    public String getMomentId() {
        return momentId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getText() {
        return text;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getInvitationId() {
        return invitationId;
    }

    public Intent getMessageIntent() {
        Intent intent;
        // A null type cannot go through a String switch, which would throw, so it falls back to
        // the home action here.
        if (type == null) {
            intent = new Intent("pl.bravelio.ACTION_HOME");
        } else {

            // Strings are compared with equals, and any unlisted type goes home. For example,
            // "comment_other" yields ACTION_COMMENTS with MOMENT_ID set to momentId.
            switch (type) {
                case TYPE_INVITATION:
                    intent = new Intent("pl.bravelio.ACTION_INVITATION");
                    break;
                case TYPE_FRIEND_JOIN:
                case TYPE_INVITATION_REMIND:
                    intent = new Intent("pl.bravelio.ACTION_SETTINGS_SHARE");
                    break;
                case TYPE_COMMENT_MY:
                case TYPE_COMMENT_OTHER:
                    // Throws NullPointerException before the intent is built when the moment id is
                    // missing.
                    Preconditions.checkNotNull(momentId);
                    intent = new Intent("pl.bravelio.ACTION_COMMENTS").putExtra("MOMENT_ID", momentId);
                    break;
                case TYPE_MOMENT_MY:
                case TYPE_MOMENT_OTHER:
                    Preconditions.checkNotNull(momentId);
                    // The details action needs both ids; a moment message built without withKidId
                    // fails here.
                    Preconditions.checkNotNull(kidId);
                    intent = new Intent("pl.bravelio.ACTION_DETAILS")
                            .putExtra("EXTRA_MOMENT_GUID", momentId)
                            .putExtra("EXTRA_KID_ID", kidId)
                            .putExtra("EXTRA_SHOW_MEDIA_FROM_DATA_PROVIDER", false);
                    break;
                case TYPE_AFFILIATE:
                    intent = new Intent("pl.bravelio.ACTION_RECOMMENDATION");
                    break;
                case SCREEN_PHOTOALBUMS:
                    intent = new Intent("pl.bravelio.ACTION_ALBUM_LIST");
                    break;
                default:
                    intent = new Intent("pl.bravelio.ACTION_HOME");
            }

        }
        return intent;
    }
}
