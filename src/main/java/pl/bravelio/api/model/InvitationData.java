/*
 * Holds one invitation record: sender, recipient, status, timestamps, email, avatar and group, all
 * fixed at construction and read through getters. The class is a subtype of the invite presenter's
 * base item and is Serializable. Equality uses only a subset of the fields, and confirmation is
 * derived from the status string.
 */
package pl.bravelio.api.model;

import com.google.common.base.Objects;

import java.io.Serializable;
import java.util.List;

import pl.bravelio.presenter.settings.share.invite.InvitePresenter;

public class InvitationData extends InvitePresenter.BaseViewHolderItem implements Serializable {

    /**
     * Exact, case-sensitive status value that isConfirmed tests for.
     */
    private static final String CONFIRMED = "confirmed";

    private final String id;
    private final String senderId;
    private final String firstnameSender;
    private final String firstnameRecipient;
    private final String invitationStatus;
    private final String invitationSent;
    private final String created;
    private final String email;
    private final String invitedUserAvatar;
    private final String groupId;

    /**
     * Assigns each argument to its field as given; no value is checked for null.
     */
    public InvitationData(String id,
                          String senderId,
                          String firstnameSender,
                          List<Kid> kids,
                          String firstnameRecipient,
                          String invitationStatus,
                          String invitationSent,
                          String created,
                          String email,
                          String invitedUserAvatar,
                          String groupId) {
        this.id = id;
        this.senderId = senderId;
        this.firstnameSender = firstnameSender;
        this.firstnameRecipient = firstnameRecipient;
        this.invitationStatus = invitationStatus;
        this.invitationSent = invitationSent;
        this.created = created;
        this.email = email;
        this.invitedUserAvatar = invitedUserAvatar;
        this.groupId = groupId;
    }

    public String getId() {
        return id;
    }

    public String getSenderId() {
        return senderId;
    }

    public String getFirstnameSender() {
        return firstnameSender;
    }

    public String getInvitationStatus() {
        return invitationStatus;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getInvitationSent() {
        return invitationSent;
    }

    public String getCreated() {
        return created;
    }

    /**
     * True only when the status equals "confirmed" exactly; a null status gives false because
     * equals is called on the constant, and "Confirmed" also gives false.
     */
    public boolean isConfirmed() {
        return CONFIRMED.equals(getInvitationStatus());
    }

    public String getEmail() {
        return email;
    }

    public String getInvitedUserAvatar() {
        return invitedUserAvatar;
    }

    /**
     * Two invitations are equal when id, sender id, sender first name, status and email all match,
     * with null matching null; recipient name, timestamps, avatar and group are ignored, so
     * records differing only there compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InvitationData)) return false;
        InvitationData that = (InvitationData) o;
        return Objects.equal(id, that.id) &&
                Objects.equal(senderId, that.senderId) &&
                Objects.equal(firstnameSender, that.firstnameSender) &&
                Objects.equal(invitationStatus, that.invitationStatus) &&
                Objects.equal(email, that.email);
    }

    /**
     * Hashes the same five fields that equals compares, which keeps equal objects on equal hash
     * codes; adding a field to one method without the other would break hash-based collections.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(id, senderId, firstnameSender, invitationStatus, email);
    }

    public String getFirstnameRecipient() {

        return firstnameRecipient;
    }
}
