/*
 * Binds the confirmation dialog's views. It stores the message text view in messageConfirmText and
 * wires the confirm and close buttons to deleteMomentConfirmed and close. Each view is looked up
 * in source through the finder.
 */
package pl.bravelio.presenter.details;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class DetailsInformationDialog$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final DetailsInformationDialog target, Object source) {

    View view;
    view = finder.findById(source, R.id.message_confirm_text);
    // All three views are required. A missing one stops binding with IllegalStateException, and
    // the views after it are left unbound.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558728' for field 'messageConfirmText' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the view under this id is a TextView; any other view type throws
    // ClassCastException.
    target.messageConfirmText = (TextView) view;
    view = finder.findById(source, R.id.moment_confirm_delete);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558729' for method 'deleteMomentConfirmed' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.deleteMomentConfirmed();
          }
        });
    view = finder.findById(source, R.id.message_dialog_close);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558727' for method 'close' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.close();
          }
        });
  }

  /**
   * Only the text view field is cleared; the click listeners stay on the views.
   */
  public static void reset(DetailsInformationDialog target) {
    target.messageConfirmText = null;
  }
}
