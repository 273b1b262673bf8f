/*
 * Binds the image and two text views of NotificationAdapter.MessageViewHolder and attaches a click
 * listener that forwards clicks to the holder's onMessageClick. The adapter calls inject through
 * ButterKnife.inject in MessageViewHolder.init. reset clears the view fields afterwards.
 */
package pl.bravelio.presenter.invitation_notification;

import android.view.View;

import butterknife.ButterKnife;

public class NotificationAdapter$MessageViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.invitation_notification.NotificationAdapter.MessageViewHolder target, Object source) {
    View view;
    // Every lookup is mandatory, and a view that is not found throws an IllegalStateException
    // naming the field.
    view = finder.findById(source, 2131558817);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558817' for field 'mMessageImageview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mMessageImageview = (android.widget.ImageView) view;
    view = finder.findById(source, 2131558818);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558818' for field 'mMessageText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mMessageText = (pl.bravelio.view.typeface.textview.ProximaRegularTextView) view;
    view = finder.findById(source, 2131558819);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558819' for field 'mMessageDate' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mMessageDate = (pl.bravelio.view.typeface.textview.ProximaRegularTextView) view;
    // This view is looked up only so that the click listener can be attached to it. No field keeps
    // a reference to it.
    view = finder.findById(source, 2131558816);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558816' for method 'onMessageClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The anonymous listener holds the holder through the final target parameter, so any click on
    // this view calls onMessageClick on that same holder.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onMessageClick();
        }
      });
  }

  /**
   * Only the three view fields are cleared, so the click listener set by inject stays attached to
   * its view.
   */
  public static void reset(pl.bravelio.presenter.invitation_notification.NotificationAdapter.MessageViewHolder target) {
    target.mMessageImageview = null;
    target.mMessageText = null;
    target.mMessageDate = null;
  }
}
