package pl.bravelio.presenter.details.edit;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class DetailsEditTitleDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.details.edit.DetailsEditTitleDialog target, Object source) {
    View view;
    view = finder.findById(source, R.id.edit_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.edit_text + "' for field 'mEditText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEditText = (EditText) view;
    view = finder.findById(source, R.id.dialog_ok_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.dialog_ok_btn + "' for method 'onOkClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new android.view.View.OnClickListener() {
      @Override public void onClick(
          android.view.View p0
      ) {
        target.onOkClicked();
      }
    });
  }

  public static void reset(pl.bravelio.presenter.details.edit.DetailsEditTitleDialog target) {
    target.mEditText = null;
  }
}
