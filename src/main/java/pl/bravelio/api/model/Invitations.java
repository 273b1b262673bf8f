/*
 * Gson model pairing an invitation from "InvitationsQueue" with its kids from "Kids", exposed as a
 * notification item.
 */
package pl.bravelio.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import pl.bravelio.presenter.invitation_notification.NotificationPresenter;

public class Invitations extends NotificationPresenter.NotificationBaseItem {

    @SerializedName("InvitationsQueue")
    public InvitationData invitationData;

    @SerializedName("Kids")
    public List<InvitationKid> invitationKidList;

    /**
     * Returns the invitation's creation string; throws NullPointerException when the JSON had no
     * invitation.
     */
    @Override
    public String getCreatedTime() {
        return invitationData.getCreated();
    }

    public InvitationData getInvitationData() {

        return invitationData;
    }
}
