/*
 * Binds the three views of an accepted-invitation row, avatar image, name text and the more
 * button, looking each up by id in the source and casting it to the field's type. A null lookup
 * stops with IllegalStateException naming the id and field, so the first missing view aborts
 * injection and later fields stay unset; reset clears all three references.
 */
package pl.bravelio.presenter.settings.share.invite;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Binds the annotated views of {@link pl.bravelio.presenter.settings.share.invite.InviteAdapter.RegisteredViewHolder}.
 */
public class InviteAdapter$RegisteredViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.settings.share.invite.InviteAdapter.RegisteredViewHolder target, Object source) {
    View view;
    view = finder.findById(source, pl.bravelio.R.id.avatar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + pl.bravelio.R.id.avatar + "' for field 'avatar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.avatar = (android.widget.ImageView) view;
    view = finder.findById(source, pl.bravelio.R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + pl.bravelio.R.id.name + "' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.name = (pl.bravelio.view.typeface.textview.ProximaRegularTextView) view;
    // This field has to be set before the holder binds, since its click stream is subscribed on
    // it.
    view = finder.findById(source, pl.bravelio.R.id.registered_item_more);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + pl.bravelio.R.id.registered_item_more + "' for field 'registeredItemMore' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.registeredItemMore = (android.widget.ImageView) view;
  }

  public static void reset(pl.bravelio.presenter.settings.share.invite.InviteAdapter.RegisteredViewHolder target) {
    target.avatar = null;
    target.name = null;
    target.registeredItemMore = null;
  }
}
