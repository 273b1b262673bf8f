/*
 * Binds a GroupAdapter row holder to its layout. inject finds the name text, the delete image and
 * the edit image by id in source and stores each in the holder. It sends clicks on them to
 * onGroupClick, onDeleteClick and onEditClick. The views are looked up in that order, and the
 * first missing one throws IllegalStateException, leaving the earlier fields set. reset sets all
 * three fields back to null.
 */
package pl.bravelio.presenter.settings.share.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class GroupAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.settings.share.group.GroupAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.txtItemValue);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558774' for field 'mTxtItemValue' and method 'onGroupClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTxtItemValue = (TextView) view;
    // Tapping the name text itself counts as choosing the group.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onGroupClick();
        }
      });
    // The same local is reused for each lookup; each view is wired before the next one is fetched.
    view = finder.findById(source, R.id.btDelete);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558775' for field 'mBtDelete' and method 'onDeleteClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mBtDelete = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onDeleteClick();
        }
      });
    // The edit image gets its own listener, separate from the delete image.
    view = finder.findById(source, R.id.btEdit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558776' for field 'mBtEdit' and method 'onEditClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mBtEdit = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onEditClick();
        }
      });
  }

  /**
   * This clears only the field references; the click listeners set in inject stay on the views.
   */
  public static void reset(pl.bravelio.presenter.settings.share.group.GroupAdapter.ViewHolder target) {
    target.mTxtItemValue = null;
    target.mBtDelete = null;
    target.mBtEdit = null;
  }
}
