/*
 * Attaches a click listener to the delete view of a ConfirmedStatusViewHolder that calls its
 * deleteInvitation method. The lookup throws IllegalStateException if the layout has no such view.
 * reset is empty because no holder field is set here.
 */
package pl.bravelio.presenter.settings.share.invites_list;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class InviteListAdapter$ConfirmedStatusViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InviteListAdapter.ConfirmedStatusViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.invite_delete);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558784' for method 'deleteInvitation' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View view) {
          // The holder forwards the invitation and group ids it captured in bind.
          target.deleteInvitation();
        }
      });
  }

  public static void reset(InviteListAdapter.ConfirmedStatusViewHolder target) {
  }
}
