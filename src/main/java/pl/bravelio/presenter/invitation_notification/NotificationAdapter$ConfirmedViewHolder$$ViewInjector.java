/*
 * Binds the three views of NotificationAdapter.ConfirmedViewHolder by looking up each required id
 * under the given source, casting the result to the field's type and assigning it, and clears
 * those fields again in reset.
 */
package pl.bravelio.presenter.invitation_notification;

import android.view.View;

import butterknife.ButterKnife;

public class NotificationAdapter$ConfirmedViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.invitation_notification.NotificationAdapter.ConfirmedViewHolder target, Object source) {
    View view;
    // A missing view fails fast with an IllegalStateException. Fields assigned before the failing
    // lookup keep their values.
    view = finder.findById(source, 2131558786);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558786' for field 'kidAvatar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.kidAvatar = (android.widget.ImageView) view;
    view = finder.findById(source, 2131558787);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558787' for field 'senderTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.senderTextView = (pl.bravelio.view.typeface.textview.ProximaRegularTextView) view;
    view = finder.findById(source, 2131558788);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558788' for field 'invitationDate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.invitationDate = (pl.bravelio.view.typeface.textview.ProximaRegularTextView) view;
  }

  /**
   * Nulling the fields lets the holder drop its view references. Nothing else is undone, because
   * inject only assigns fields.
   */
  public static void reset(pl.bravelio.presenter.invitation_notification.NotificationAdapter.ConfirmedViewHolder target) {
    target.kidAvatar = null;
    target.senderTextView = null;
    target.invitationDate = null;
  }
}
