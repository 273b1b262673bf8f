/*
 * Binds the activity's view fields to views found through the given Finder on source, failing fast
 * when any required view is missing, and clears them again in reset.
 */
package pl.bravelio.presenter.settings.share.reject_invitation;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class RejectInvitationActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final RejectInvitationActivity target, Object source) {
        View view;
        view = finder.findById(source, R.id.toolbar);
        // A missing view throws at once, and fields assigned earlier in this method stay set, so a
        // failure can leave the target partly bound.
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131558512" + "' for field 'toolbar' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.toolbar = (android.support.v7.widget.Toolbar) view;
        view = finder.findById(source, R.id.avatar);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131558529" + "' for field 'avatar' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.avatar = (android.widget.ImageView) view;
        view = finder.findById(source, R.id.invite_reject);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131558532" + "' for field 'inviteReject' was not found. If this view is optional add '@Optional' annotation.");
        }
        // inviteReject is kept as a plain View with no cast, since the activity uses it only as a
        // source of clicks.
        target.inviteReject = view;
        view = finder.findById(source, R.id.user_name);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131558530" + "' for field 'userName' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.userName = (android.widget.TextView) view;
        view = finder.findById(source, R.id.user_email);
        if (view == null) {
            throw new IllegalStateException("Required view with id '" + "2131558531" + "' for field 'userEmail' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.userEmail = (android.widget.TextView) view;
    }

    public static void reset(RejectInvitationActivity target) {
        // Each field set in inject is nulled here, so the target no longer holds any of the bound
        // views after reset.
        target.toolbar = null;
        target.avatar = null;
        target.inviteReject = null;
        target.userName = null;
        target.userEmail = null;
    }

}
