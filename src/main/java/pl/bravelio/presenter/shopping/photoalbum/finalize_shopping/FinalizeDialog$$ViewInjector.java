/*
 * Binds FinalizeDialog's views with Butter Knife. It looks up the title and content TextViews in
 * the source and assigns them to the target's fields. It then wires the confirm button to call
 * onOkClicked. If any of the three views is missing, it throws IllegalStateException naming the
 * field or method. reset clears only the two TextView fields and leaves the button's click
 * listener in place.
 */
package pl.bravelio.presenter.shopping.photoalbum.finalize_shopping;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class FinalizeDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeDialog target, Object source) {
    View view;
    view = finder.findById(source, R.id.dialog_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.dialog_title + "' for field 'mDialogTitle' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the view with this id is a TextView; any other widget type throws
    // ClassCastException.
    target.mDialogTitle = (TextView) view;
    view = finder.findById(source, R.id.dialog_content);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.dialog_content + "' for field 'mDialogContent' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDialogContent = (TextView) view;
    view = finder.findById(source, R.id.finalize_confirm_button);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.finalize_confirm_button + "' for method 'onOkClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The anonymous listener holds on to target, which is why the parameter is final, so each
    // click goes to that same dialog instance.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onOkClicked();
        }
      });
  }

  /**
   * Nothing is bound to the button as a field, so only the two text views need clearing.
   */
  public static void reset(pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeDialog target) {
    target.mDialogTitle = null;
    target.mDialogContent = null;
  }
}
