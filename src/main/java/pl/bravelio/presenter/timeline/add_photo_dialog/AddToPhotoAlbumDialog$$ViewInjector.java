/*
 * Binds the dialog layout's views into AddToPhotoAlbumDialog and wires its close and create-album
 * controls. inject resolves each id against source and throws IllegalStateException when a
 * required view is missing. It casts and stores four views in the dialog's package-visible fields.
 * It also attaches listeners to two more views, which call closeDialog and createAlbumClick. The
 * dialog's onCreate uses these fields right after ButterKnife.inject, so all four must be set
 * before it sets up the recycler view and subscriptions. reset sets the four stored fields back to
 * null.
 */
package pl.bravelio.presenter.timeline.add_photo_dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import pl.bravelio.R;

/**
 * A view injector for the {@link pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumDialog}.
 */
public class AddToPhotoAlbumDialog$$ViewInjector {
  /**
   * Prepares the specified {@code target}, injecting annotated views via the
   * specified {@code finder}.
   */
  public static void inject(final ButterKnife.Finder finder, final AddToPhotoAlbumDialog target, Object source) {
    View view;
    view = finder.findById(source, R.id.recycler_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558526' for field 'recyclerView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The casts assume the widget types declared in the layout; a different widget type at one of
    // these ids throws ClassCastException.
    target.recyclerView = (RecyclerView) view;
    view = finder.findById(source, R.id.add_to_photo_albums);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558527' for field 'addToPhotoAlbum' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.addToPhotoAlbum = (Button) view;
    view = finder.findById(source, R.id.empty_album_list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558524' for field 'emptyAlbumList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.emptyAlbumList = (LinearLayout) view;
    view = finder.findById(source, R.id.empty_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558528' for field 'progressBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.progressBar = (FrameLayout) view;
    // The close and create-album views get listeners but are not stored, since the dialog has no
    // fields for them.
    view = finder.findById(source, R.id.dialog_container_close);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558523' for method 'closeDialog' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          target.closeDialog();
        }
      });
    view = finder.findById(source, R.id.crete_new_album);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558525' for method 'createAlbumClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          target.createAlbumClick();
        }
      });
  }

  /**
   * Resets all injected properties.
   */
  public static void reset(AddToPhotoAlbumDialog target) {
    // Listeners on the close and create-album views stay in place; only the stored fields are
    // nulled.
    target.recyclerView = null;
    target.addToPhotoAlbum = null;
    target.emptyAlbumList = null;
    target.progressBar = null;
  }
}
