/*
 * Binds a kid row's views to its ViewHolder fields by id, and clears them again. inject finds each
 * id in source through the ButterKnife Finder, casts the view and stores it. reset nulls the same
 * three fields. All three views are required: a missing id throws IllegalStateException, and any
 * fields bound before it stay set.
 */
package pl.bravelio.presenter.settings.share.invites_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class InviteListKidAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.settings.share.invites_list.InviteListKidAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.kid_born_date);
    // The message names the field, so a layout that lacks this id can be traced to the field that
    // needs it.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131558788" + "' for field 'mKidData' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mKidData = (TextView) view;
    view = finder.findById(source, R.id.kid_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131558787" + "' for field 'mKidName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mKidName = (TextView) view;
    view = finder.findById(source, R.id.kid_avatar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131558786" + "' for field 'mKidAvatar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mKidAvatar = (ImageView) view;
  }

  /**
   * Nulls the three fields that inject set, so the holder keeps no view references afterwards.
   */
  public static void reset(pl.bravelio.presenter.settings.share.invites_list.InviteListKidAdapter.ViewHolder target) {
    target.mKidData = null;
    target.mKidName = null;
    target.mKidAvatar = null;
  }

}
