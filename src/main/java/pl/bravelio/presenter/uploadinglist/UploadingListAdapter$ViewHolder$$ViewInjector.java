/*
 * Binds an UploadingListAdapter.ViewHolder to its row layout. inject looks up seven views by id
 * and stores the image, the count text, the uploaded overlay and the progress bar in the holder's
 * fields. It attaches click listeners to the date, edit and share views, which forward the clicked
 * view to the holder's handlers. reset clears the four fields. A view missing from the layout
 * stops injection with an IllegalStateException naming the field or method.
 */
package pl.bravelio.presenter.uploadinglist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class UploadingListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.uploadinglist.UploadingListAdapter.ViewHolder target, Object source) {
    View view;
    // Each lookup is checked for null before it is cast or used, so a layout without the id fails
    // when the holder is created rather than later at bind time.
    view = finder.findById(source, pl.bravelio.R.id.uploading_item_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131558930" + "' for field 'mAlbumImage' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAlbumImage = (ImageView) view;
    view = finder.findById(source, pl.bravelio.R.id.uploading_item_album_count);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131558933" + "' for field 'mAlbumCount' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAlbumCount = (TextView) view;
    view = finder.findById(source, pl.bravelio.R.id.uploading_item_uploaded_overlay);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131558931" + "' for field 'mUploadedOverlay' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The overlay and progress bar are kept as plain Views, since the holder only toggles their
    // visibility.
    target.mUploadedOverlay = view;
    view = finder.findById(source, pl.bravelio.R.id.uploading_item_uploaded_progress_bar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131558932" + "' for field 'mUploadingProgressBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mUploadingProgressBar = view;
    // The three action views have no fields; they are found only to attach listeners.
    view = finder.findById(source, pl.bravelio.R.id.uploading_item_choose_date);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131558934" + "' for method 'onChooseDateClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The tapped view itself is forwarded, so the handler gets it together with the holder's
          // current item.
          target.onChooseDateClicked(p0);
        }
      }
    );
    view = finder.findById(source, pl.bravelio.R.id.uploading_item_choose_edit);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131558935" + "' for method 'onChooseTitleClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onChooseTitleClicked(p0);
        }
      }
    );
    view = finder.findById(source, pl.bravelio.R.id.uploading_item_choose_share);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131558936" + "' for method 'onShareClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onShareClicked(p0);
        }
      }
    );
  }

  /**
   * Clears only the four view fields; the listeners on the action views stay attached.
   */
  public static void reset(pl.bravelio.presenter.uploadinglist.UploadingListAdapter.ViewHolder target) {
    target.mAlbumImage = null;
    target.mAlbumCount = null;
    target.mUploadedOverlay = null;
    target.mUploadingProgressBar = null;
  }
}
