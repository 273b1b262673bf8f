/*
 * Connects the two buttons of the delete-confirmation layout to the dialog: the confirm id calls
 * deleteAlbum and the dismiss id calls dismissDialog. A missing id throws IllegalStateException
 * before any later lookup runs.
 */
package pl.bravelio.presenter.shopping.photoalbum.albumlist;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class AlbumListConfirmDeletionDialog$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AlbumListConfirmDeletionDialog target, Object source) {
    View view;
    view = finder.findById(source, R.id.delete_dialog_confirm);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558551' for method 'deleteAlbum' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener holds the final target, so clicks reach this dialog instance.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
          View view) {
        target.deleteAlbum();
      }
    });
    view = finder.findById(source, R.id.delete_dialog_dismiss);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558550' for method 'dismissDialog' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
          View view) {
        target.dismissDialog();
      }
    });
  }

  /**
   * Empty because inject stores no view fields and only attaches listeners.
   */
  public static void reset(AlbumListConfirmDeletionDialog target) {
  }
}
