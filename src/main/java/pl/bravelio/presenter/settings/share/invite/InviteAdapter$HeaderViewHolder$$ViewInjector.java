/*
 * Fills the header holder's textView field with the view found under id text_view in the source,
 * so the heading text can be set during binding; a null lookup ends in IllegalStateException
 * naming the id and field, and reset drops the reference again.
 */
package pl.bravelio.presenter.settings.share.invite;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the annotated views of {@link pl.bravelio.presenter.settings.share.invite.InviteAdapter.HeaderViewHolder}.
 */
public class InviteAdapter$HeaderViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.settings.share.invite.InviteAdapter.HeaderViewHolder target, Object source) {
    View view;
    view = finder.findById(source, pl.bravelio.R.id.text_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + pl.bravelio.R.id.text_view + "' for field 'textView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (android.widget.TextView) view;
  }

  public static void reset(pl.bravelio.presenter.settings.share.invite.InviteAdapter.HeaderViewHolder target) {
    target.textView = null;
  }
}
