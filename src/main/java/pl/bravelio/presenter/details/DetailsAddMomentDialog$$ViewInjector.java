/*
 * Binds the add-moment dialog's two buttons once its view exists. Each button is looked up in
 * source through the finder and gets a click listener that calls the matching dialog method,
 * fromGallery or fromCamera.
 */
package pl.bravelio.presenter.details;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class DetailsAddMomentDialog$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final DetailsAddMomentDialog target, Object source) {

    View view;
    view = finder.findById(source, R.id.dialog_add_moment_choose_photo);
    // Both buttons are required, so a layout that lacks either one fails at bind time with
    // IllegalStateException instead of leaving a dead button.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558716' for method 'fromGallery' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.fromGallery();
          }
        });
    view = finder.findById(source, R.id.dialog_add_moment_take_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558715' for method 'fromCamera' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
        new View.OnClickListener() {
          @Override public void onClick(
            android.view.View p0
          ) {
            target.fromCamera();
          }
        });
  }

  /**
   * No view fields are stored on the dialog, so there is nothing to clear.
   */
  public static void reset(DetailsAddMomentDialog target) {
  }
}
