/*
 * Wires the three action views of the edit-album dialog's layout to the dialog's handler methods.
 * inject looks up each view by id through the given finder, throws IllegalStateException if one is
 * absent, and installs a click listener that forwards to the matching method on the target. reset
 * has nothing to clear because no view is stored in a field.
 */
package pl.bravelio.presenter.shopping.photoalbum.editalbum;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

/**
 * A manifest of {@code @InjectView}-annotated fields and methods for all views, and their corresponding view IDs, of
 * {@link pl.bravelio.presenter.shopping.photoalbum.editalbum.EditMediaInAlbumDialog}.
 */
@SuppressWarnings({ "ResourceType", "ConstantConditions", "SimplifiableIfStatement", "PointlessBooleanExpression" })
public class EditMediaInAlbumDialog$$ViewInjector {
  /**
   * Statically inject views from the target {@code pl.bravelio.presenter.shopping.photoalbum.editalbum.EditMediaInAlbumDialog} into the given {@code android.view.View}.
   */
  public static void inject(final ButterKnife.Finder finder, final EditMediaInAlbumDialog target, Object source) {
    // Reused for each lookup; each listener calls the final target parameter, so reassigning this
    // variable does not redirect listeners already installed.
    View view;

    // If this view is missing, binding stops here and the change and close views get no listeners.
    view = finder.findById(source, R.id.edit_remove_image);
          if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.edit_remove_image + "' for method 'dialogRemoveImage' was not found. If this view is optional add '@Optional' annotation.");
          }
          view.setOnClickListener(
          new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                // The remove handler reports the page to the listener and then dismisses.
                target.dialogRemoveImage();
              }
            });
    // The change view forwards to dialogChangeImage, which reports the page for replacement.
    view = finder.findById(source, R.id.edit_change_image);
          if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.edit_change_image + "' for method 'dialogChangeImage' was not found. If this view is optional add '@Optional' annotation.");
          }
          view.setOnClickListener(
          new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                target.dialogChangeImage();
              }
            });
    // The close view only dismisses the dialog; no listener callback is made.
    view = finder.findById(source, R.id.edit_choose_action_close);
          if (view == null) {
            throw new IllegalStateException("Required view with id '" + R.id.edit_choose_action_close + "' for method 'closeEditDialog' was not found. If this view is optional add '@Optional' annotation.");
          }
          view.setOnClickListener(
          new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                target.closeEditDialog();
              }
            });
  }

  /**
   * Statically reset the injected views on the target {@code pl.bravelio.presenter.shopping.photoalbum.editalbum.EditMediaInAlbumDialog} to null.
   */
  public static void reset(EditMediaInAlbumDialog target) {
  }

}
