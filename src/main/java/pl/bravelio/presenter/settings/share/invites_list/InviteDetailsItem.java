/*
 * One row of the invitation list: a view-type code from InviteListAdapter, the invitation the row
 * belongs to and, for kid rows only, the kid. Other rows pass null for the kid.
 */
package pl.bravelio.presenter.settings.share.invites_list;

import pl.bravelio.api.model.InvitationKid;
import pl.bravelio.api.model.Invitations;

public class InviteDetailsItem {

  public final int viewType;
  private final Invitations invitations;
  private final InvitationKid invitationKidData;

  public InviteDetailsItem(int viewType, Invitations invitations, InvitationKid invitationKid) {
    this.viewType = viewType;
    this.invitations = invitations;
    this.invitationKidData = invitationKid;
  }

  public int getViewType() {
    return viewType;
  }

  public InvitationKid getInvitationKidData() {
    return invitationKidData;
  }

  public Invitations getInvitations() {
    return invitations;
  }
}
