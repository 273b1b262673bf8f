/*
 * Binds the album row layout's child views into an AddToPhotoAlbumAdapter.ViewHolder and wires the
 * row's click handlers. inject looks up each view by resource id in source and throws
 * IllegalStateException when a required one is missing. It stores each found view in the holder's
 * package-visible field. For the check box and the album container it also installs a listener
 * that calls back into the holder. reset clears only the four stored view fields.
 */
package pl.bravelio.presenter.timeline.add_photo_dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

/**
 * A view injector for the {@link pl.bravelio.presenter.timeline.add_photo_dialog.AddToPhotoAlbumAdapter.ViewHolder}.
 */
public class AddToPhotoAlbumAdapter$ViewHolder$$ViewInjector {
  /**
   * Prepares the specified {@code target}, injecting annotated views via the
   * specified {@code finder}.
   */
  public static void inject(final ButterKnife.Finder finder, final AddToPhotoAlbumAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.album_title);
    // Every id here is required, so a layout that lacks one fails during inject rather than with a
    // later null dereference.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558798' for field 'albumTitle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.albumTitle = (TextView) view;
    view = finder.findById(source, R.id.album_subtitle);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558799' for field 'albumSubtitle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.albumSubtitle = (TextView) view;
    view = finder.findById(source, R.id.cover);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558797' for field 'cover' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.cover = (ImageView) view;
    // The check box is both stored and given a listener, so a tap runs onCheckBoxClick while the
    // same view stays reachable as target.checkBox.
    view = finder.findById(source, R.id.select_photo_album_check_box);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558800' for field 'checkBox' and method 'onCheckBoxClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.checkBox = (CheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          target.onCheckBoxClick();
        }
      });
    // The container is only given a listener and is never stored, because the holder has no field
    // for it.
    view = finder.findById(source, R.id.album_container);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558796' for method 'onAlbumClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View clicked) {
          target.onAlbumClick();
        }
      });
  }

  /**
   * Resets all injected properties.
   */
  public static void reset(AddToPhotoAlbumAdapter.ViewHolder target) {
    // Listeners installed by inject stay on their views; only the field references are cleared.
    target.albumTitle = null;
    target.albumSubtitle = null;
    target.cover = null;
    target.checkBox = null;
  }
}
