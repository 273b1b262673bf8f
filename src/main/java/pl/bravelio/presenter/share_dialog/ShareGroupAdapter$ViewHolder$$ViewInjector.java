/*
 * Binds a share-group row's views to its ViewHolder with ButterKnife. inject finds the checkbox,
 * the text view and the group_item view in the row, and stores the first two in the holder's
 * fields. It routes checkbox changes to onCheckChange and clicks on group_item to onGroupClick. If
 * any of the three views is missing, it throws IllegalStateException. reset only nulls the two
 * fields and leaves both listeners attached.
 */
package pl.bravelio.presenter.share_dialog;

import android.view.View;

import butterknife.ButterKnife;

public class ShareGroupAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.share_dialog.ShareGroupAdapter.ViewHolder target, Object source) {
    View view;
    // This one lookup feeds both the mGroupCheckbox field and the checked-change listener.
    view = finder.findById(source, pl.bravelio.R.id.checkbox_item);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558539' for field 'mGroupCheckbox' and method 'onCheckChange' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mGroupCheckbox = (android.widget.CheckBox) view;
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
        new android.widget.CompoundButton.OnCheckedChangeListener() {
          @Override
          public void onCheckedChanged(android.widget.CompoundButton p0, boolean p1) {
            
            // Both callback arguments are ignored, so onCheckChange must read the new state from
            // the checkbox itself.
            target.onCheckChange();
          }
        });
    view = finder.findById(source, pl.bravelio.R.id.text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558587' for field 'textView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.textView = (android.widget.TextView) view;
    // group_item is only looked up to attach the click handler and is not stored on the holder.
    view = finder.findById(source, pl.bravelio.R.id.group_item);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558873' for method 'onGroupClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
        new android.view.View.OnClickListener() {
          @Override
          public void onClick(
            android.view.View p0) {
            target.onGroupClick();
          }
        });
  }

  public static void reset(pl.bravelio.presenter.share_dialog.ShareGroupAdapter.ViewHolder target) {
    target.mGroupCheckbox = null;
    target.textView = null;
  }
}
