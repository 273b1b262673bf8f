/*
 * Looks up the born-date TextView, the name TextView and the avatar ImageView in a KidViewHolder's
 * layout and stores them in its three fields, checking each one before the next. The first missing
 * view aborts with IllegalStateException and leaves the later fields unset. reset nulls all three
 * fields.
 */
package pl.bravelio.presenter.settings.share.invites_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class InviteListAdapter$KidViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InviteListAdapter.KidViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.kid_born_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558788' for field 'mKidBorn' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mKidBorn = (TextView) view;
    view = finder.findById(source, R.id.kid_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558787' for field 'mKidName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mKidName = (TextView) view;
    view = finder.findById(source, R.id.kid_avatar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558786' for field 'mKidAvatar' was not found. If this view is optional add '@Optional' annotation.");
    }
    // All three fields must be set, because KidViewHolder.bind writes to each of them without
    // checking.
    target.mKidAvatar = (ImageView) view;
  }

  public static void reset(InviteListAdapter.KidViewHolder target) {
    target.mKidBorn = null;
    target.mKidName = null;
    target.mKidAvatar = null;
  }
}
