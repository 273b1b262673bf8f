/*
 * Binds the confirm and reject views of a ButtonViewHolder's layout to its confirmInvitation and
 * rejectInvitation methods. Each view is looked up by id in source, and a missing view throws
 * IllegalStateException, so the layout must contain both. reset does nothing because only click
 * listeners are attached here, not fields.
 */
package pl.bravelio.presenter.settings.share.invites_list;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class InviteListAdapter$ButtonViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InviteListAdapter.ButtonViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.invite_confirm);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558783' for method 'confirmInvitation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view) {
          // Each tap calls into the holder, which passes the invitation id it last bound on to the
          // adapter's OnInvitationAction.
          target.confirmInvitation();
        }
      });
    // The variable is reused. The confirm listener is already attached, so a missing reject view
    // throws after the first binding has been made.
    view = finder.findById(source, R.id.invite_reject);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558532' for method 'rejectInvitation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view) {
          target.rejectInvitation();
        }
      });
  }

  public static void reset(InviteListAdapter.ButtonViewHolder target) {
  }
}
