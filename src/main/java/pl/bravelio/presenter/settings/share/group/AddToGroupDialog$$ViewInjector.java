/*
 * Connects an AddToGroupDialog to its inflated layout. inject finds the name and email fields, the
 * group list and the OK image by id in source, and stores each in the dialog. It also sends clicks
 * on the OK image to onOkBtnClick. The views are looked up in that order, and the first missing
 * one throws IllegalStateException, so fields assigned before it stay set. reset sets all four
 * fields back to null.
 */
package pl.bravelio.presenter.settings.share.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class AddToGroupDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.settings.share.group.AddToGroupDialog target, Object source) {
    View view;
    view = finder.findById(source, R.id.add_to_group_name_edit_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558536' for field 'mAddToGroupNameEditText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAddToGroupNameEditText = (EditText) view;
    view = finder.findById(source, R.id.add_to_group_email_edit_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558537' for field 'mAddToGroupEmailEditText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAddToGroupEmailEditText = (EditText) view;
    view = finder.findById(source, R.id.recycler_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558526' for field 'mRecyclerView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mRecyclerView = (RecyclerView) view;
    // The OK view is both stored and wired for clicks, so a missing OK view fails for the field
    // and the handler at once.
    view = finder.findById(source, R.id.dialog_ok_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558538' for field 'mDialogOkBtn' and method 'onOkBtnClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDialogOkBtn = (ImageView) view;
    // The listener ignores the clicked view and calls the dialog's handler directly.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onOkBtnClick();
        }
      });
  }

  /**
   * This clears only the field references; the click listener set in inject stays on the OK view.
   */
  public static void reset(pl.bravelio.presenter.settings.share.group.AddToGroupDialog target) {
    target.mAddToGroupNameEditText = null;
    target.mAddToGroupEmailEditText = null;
    target.mRecyclerView = null;
    target.mDialogOkBtn = null;
  }
}
