/*
 * Finds the sender-name TextView in a HeaderViewHolder's layout and stores it in mSenderName,
 * throwing IllegalStateException if the view is absent. reset clears the field again.
 */
package pl.bravelio.presenter.settings.share.invites_list;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class InviteListAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InviteListAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.sender_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558785' for field 'mSenderName' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the view with this id is a TextView; any other type throws
    // ClassCastException.
    target.mSenderName = (TextView) view;
  }

  public static void reset(InviteListAdapter.HeaderViewHolder target) {
    target.mSenderName = null;
  }
}
