/*
 * Binds the InviteFragment's views from a source object. Each required view is looked up by id,
 * and a missing one fails at once with IllegalStateException. Found views are cast into the
 * fragment's fields, and the two buttons get click listeners that call the fragment's handlers.
 * reset later clears the view fields so the fragment stops holding the old view tree.
 */
package pl.bravelio.presenter.settings.share.invite;

import android.view.View;

import butterknife.ButterKnife;

/**
 * A class calling methods to bind view fields for pl.bravelio.presenter.settings.share.invite.InviteFragment.
 * It uses the target object, and the finder methods on it, to populate fields and methods.
 */
public class InviteFragment$$ViewInjector {
  /**
   * Bind view fields for pl.bravelio.presenter.settings.share.invite.InviteFragment, using the given
   * finder, to the given source object.
   */
  public static void inject(final ButterKnife.Finder finder, final pl.bravelio.presenter.settings.share.invite.InviteFragment target, Object source) {
      View view;
      view = finder.findById(source, pl.bravelio.R.id.btAddPartner);
      if (view == null) {
        throw new IllegalStateException("Required view with id '" + "2131558781" + "' for field 'mAddPartner' and method 'onAddPartnerClicked' was not found. If this view is optional add '@Optional' annotation.");
      }
      // The cast throws ClassCastException if the layout puts a different widget type under this
      // id.
      target.mAddPartner = (pl.bravelio.view.typeface.textview.ProximaRegularTextView) view;
      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onAddPartnerClicked();
        }
      });
      // One local variable is reused for every lookup, so each null check covers only the lookup
      // just before it.
      view = finder.findById(source, pl.bravelio.R.id.recycler_view);
      if (view == null) {
        throw new IllegalStateException("Required view with id '" + "2131558526" + "' for field 'recyclerView' was not found. If this view is optional add '@Optional' annotation.");
      }
      target.recyclerView = (android.support.v7.widget.RecyclerView) view;
      view = finder.findById(source, pl.bravelio.R.id.add_parent_button_container);
      if (view == null) {
        throw new IllegalStateException("Required view with id '" + "2131558780" + "' for field 'addParentButtonContainer' was not found. If this view is optional add '@Optional' annotation.");
      }
      target.addParentButtonContainer = (android.widget.LinearLayout) view;
      // This button has no field; it is looked up only so the click handler can be attached.
      view = finder.findById(source, pl.bravelio.R.id.btAddUser);
      if (view == null) {
        throw new IllegalStateException("Required view with id '" + "2131558782" + "' for method 'onAddUserClicked' was not found. If this view is optional add '@Optional' annotation.");
      }
      view.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          target.onAddUserClicked();
        }
      });
  }

  /**
   * Reset all the fields in pl.bravelio.presenter.settings.share.invite.InviteFragment to null.
   */
  public static void reset(pl.bravelio.presenter.settings.share.invite.InviteFragment target) {
    // Only the three view fields are nulled; click listeners set by inject stay on the views and
    // still reference the target.
    target.mAddPartner = null;
    target.recyclerView = null;
    target.addParentButtonContainer = null;
  }
}
