/*
 * Binds the two views of a pending-invitation row: the email text view under id email_address and
 * the resend container under invitation_resend. Each lookup is checked before the cast, so a
 * missing view fails with IllegalStateException naming its id and field rather than a later
 * NullPointerException; reset nulls both fields.
 */
package pl.bravelio.presenter.settings.share.invite;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the annotated views of {@link pl.bravelio.presenter.settings.share.invite.InviteAdapter.NonRegisteredViewHolder}.
 */
public class InviteAdapter$NonRegisteredViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.settings.share.invite.InviteAdapter.NonRegisteredViewHolder target, Object source) {
    View view;
    view = finder.findById(source, pl.bravelio.R.id.email_address);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + pl.bravelio.R.id.email_address + "' for field 'emailAddress' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emailAddress = (pl.bravelio.view.typeface.textview.ProximaRegularTextView) view;
    // Lookups run in field order, so when both ids are absent the error names emailAddress first.
    view = finder.findById(source, pl.bravelio.R.id.invitation_resend);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + pl.bravelio.R.id.invitation_resend + "' for field 'inviteResend' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.inviteResend = (android.widget.FrameLayout) view;
  }

  public static void reset(pl.bravelio.presenter.settings.share.invite.InviteAdapter.NonRegisteredViewHolder target) {
    target.emailAddress = null;
    target.inviteResend = null;
  }
}
