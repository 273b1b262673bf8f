/*
 * Wires the chooser dialog's two options to its click methods. It looks up the gallery and camera
 * views in the given source and routes each view's click to the matching method on the target
 * dialog. It throws at once when either view is absent.
 */
package pl.bravelio.presenter.login;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

/**
 * Binds both choices of chooser_dialog to the dialog's click methods.
 */
public class ChooserDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChooserDialog target, Object source) {
    View view;
    view = finder.findById(source, R.id.chooser_dialog_gallery);
    // A missing view fails at bind time, before any click, instead of leaving an option that does
    // nothing.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.chooser_dialog_gallery + "' for method 'onGalleryClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onGalleryClicked();
      }
    });
    view = finder.findById(source, R.id.chooser_dialog_camera);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.chooser_dialog_camera + "' for method 'onCameraClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View p0) {
        target.onCameraClicked();
      }
    });
  }

  /**
   * Nothing to release here, because inject stores no views in fields of the target.
   */
  public static void reset(ChooserDialog target) {
  }
}
