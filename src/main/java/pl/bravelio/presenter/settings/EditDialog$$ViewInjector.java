/*
 * Binds EditDialog's views from a layout source. The edit text and the OK image button are looked
 * up by id and assigned to the dialog's fields, and clicks on the button are routed to
 * onOkClicked. inject throws IllegalStateException as soon as either view is absent, and reset
 * clears both fields.
 */
package pl.bravelio.presenter.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class EditDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.settings.EditDialog target, Object source) {
    View view;
    view = finder.findById(source, R.id.edit_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558749' for field 'mEditText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEditText = (EditText) view;
    // The edit text is assigned before the button lookup, so a missing button leaves mEditText
    // already set when the exception is thrown.
    view = finder.findById(source, R.id.dialog_ok_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558538' for field 'mDialogOkBtn' and method 'onOkClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDialogOkBtn = (ImageView) view;
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(
          android.view.View p0
      ) {
        target.onOkClicked();
      }
    });
  }

  public static void reset(pl.bravelio.presenter.settings.EditDialog target) {
    target.mEditText = null;
    target.mDialogOkBtn = null;
  }
}
