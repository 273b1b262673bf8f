/*
 * Finds MediaViewHolder's image, play icon and tick view by id and wires clicks on the item layout
 * to onClicked. It fails with IllegalStateException on the first required view that is missing.
 * Lookups run in field order, so a layout missing several ids reports only the first.
 */
package pl.bravelio.presenter.gallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import pl.bravelio.R;
import pl.bravelio.view.ProportionalImageView;

public class GalleryDetailsAdapter$MediaViewHolder$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final GalleryDetailsAdapter.MediaViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.gallery_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558764' for field 'mImage' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The casts are unchecked; a view of another class under this id throws ClassCastException.
    target.mImage = (ProportionalImageView) view;
    view = finder.findById(source, R.id.gallery_image_play_icon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558765' for field 'mPlayIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mPlayIcon = (ImageView) view;
    view = finder.findById(source, R.id.gallery_tick_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558766' for field 'mTickView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTickView = (FrameLayout) view;
    view = finder.findById(source, R.id.gallery_details_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558763' for method 'onClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View clicked
        ) {
          target.onClicked(clicked);
        }
      });
  }

  /**
   * Only the three view fields are cleared. The listener on the layout and the holder's item stay
   * set.
   */
  public static void reset(final GalleryDetailsAdapter.MediaViewHolder target) {
    target.mImage = null;
    target.mPlayIcon = null;
    target.mTickView = null;
  }
}
