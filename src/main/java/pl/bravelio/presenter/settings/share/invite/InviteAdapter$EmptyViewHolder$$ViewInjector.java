/*
 * Binds the empty-row holder's textView field to the view with id text_view found in the given
 * source, throwing IllegalStateException naming that id and field when the lookup returns null;
 * reset sets the field back to null so the holder no longer references the view.
 */
package pl.bravelio.presenter.settings.share.invite;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the annotated views of {@link pl.bravelio.presenter.settings.share.invite.InviteAdapter.EmptyViewHolder}.
 */
public class InviteAdapter$EmptyViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.settings.share.invite.InviteAdapter.EmptyViewHolder target, Object source) {
    View view;
    view = finder.findById(source, pl.bravelio.R.id.text_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + pl.bravelio.R.id.text_view + "' for field 'textView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (android.widget.TextView) view;
  }

  public static void reset(pl.bravelio.presenter.settings.share.invite.InviteAdapter.EmptyViewHolder target) {
    target.textView = null;
  }
}
