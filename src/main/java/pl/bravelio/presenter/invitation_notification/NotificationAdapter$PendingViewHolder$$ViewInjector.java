/*
 * Binds the five views of NotificationAdapter.PendingViewHolder: the avatar, the title text, the
 * date, and the two text views used as confirm and reject buttons. Each view is found by id under
 * the source, cast to the field's type and assigned in declaration order, and reset nulls all five
 * fields.
 */
package pl.bravelio.presenter.invitation_notification;

import android.view.View;

import butterknife.ButterKnife;

public class NotificationAdapter$PendingViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.invitation_notification.NotificationAdapter.PendingViewHolder target, Object source) {
    View view;
    // A required view that is missing aborts binding with an IllegalStateException. Fields already
    // assigned remain set.
    view = finder.findById(source, 2131558786);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558786' for field 'kidAvatar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.kidAvatar = (android.widget.ImageView) view;
    view = finder.findById(source, 2131558787);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558787' for field 'kidName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.kidName = (pl.bravelio.view.typeface.textview.ProximaRegularTextView) view;
    view = finder.findById(source, 2131558788);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558788' for field 'invitationDate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.invitationDate = (pl.bravelio.view.typeface.textview.ProximaRegularTextView) view;
    // The confirm and reject views are bound here, and the adapter attaches their click listeners
    // each time it binds a row.
    view = finder.findById(source, 2131558783);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558783' for field 'inviteConfirm' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.inviteConfirm = (pl.bravelio.view.typeface.textview.ProximaRegularTextView) view;
    view = finder.findById(source, 2131558532);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558532' for field 'inviteReject' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.inviteReject = (pl.bravelio.view.typeface.textview.ProximaRegularTextView) view;
  }

  /**
   * Clears every field that inject assigned. Click listeners that the adapter set on the views are
   * not removed.
   */
  public static void reset(pl.bravelio.presenter.invitation_notification.NotificationAdapter.PendingViewHolder target) {
    target.kidAvatar = null;
    target.kidName = null;
    target.invitationDate = null;
    target.inviteConfirm = null;
    target.inviteReject = null;
  }
}
