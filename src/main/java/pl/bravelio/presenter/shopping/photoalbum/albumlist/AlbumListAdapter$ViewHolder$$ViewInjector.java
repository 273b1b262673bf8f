/*
 * Binds a ViewHolder's fields and click handlers to the views of one album row. inject looks up
 * each id through the finder on the given source and throws IllegalStateException as soon as a
 * required id is absent. Otherwise it casts the view to the field's type and, for the edit, order
 * and remove ids, sets a click listener that calls the matching holder method. reset nulls the
 * seven view fields.
 */
package pl.bravelio.presenter.shopping.photoalbum.albumlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class AlbumListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AlbumListAdapter.ViewHolder target, Object source) {
    // Reused for every lookup; each null check and cast applies only to the view just found.
    View view;
    // Lookups run in a fixed order, so a missing id stops the method before the later fields are
    // set, leaving the holder partly bound.
    view = finder.findById(source, R.id.album_title);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558798' for field 'mAlbumTitle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAlbumTitle = (TextView) view;
    view = finder.findById(source, R.id.album_subtitle);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558799' for field 'mAlbumSubTitle' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAlbumSubTitle = (TextView) view;
    view = finder.findById(source, R.id.edit_album);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558884' for field 'mEditAlbum' and method 'editAlbum' was not found. If this view is optional add '@Optional' annotation.");
    }
    // One view both fills mEditAlbum and receives the click listener, so the field and the handler
    // refer to the same widget.
    target.mEditAlbum = (TextView) view;
    // The anonymous listener holds the final target, so a click reaches this holder even after
    // reset has cleared its fields.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
          View view) {
        target.editAlbum();
      }
    });
    view = finder.findById(source, R.id.order_album);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558758' for field 'mOrderAlbum' and method 'orderAlbum' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mOrderAlbum = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
          View view) {
        target.orderAlbum();
      }
    });
    view = finder.findById(source, R.id.left_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558881' for field 'mLeftImage' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mLeftImage = (ImageView) view;
    view = finder.findById(source, R.id.center_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558882' for field 'mCenterImage' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mCenterImage = (ImageView) view;
    view = finder.findById(source, R.id.right_image);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558883' for field 'mRightImage' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mRightImage = (ImageView) view;
    // Only a listener is set for this id and no field, so reset has nothing to clear for it.
    view = finder.findById(source, R.id.album_list_remove);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558880' for method 'removeAlbumList' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
          View view) {
        target.removeAlbumList();
      }
    });
  }

  /**
   * Clears only the view fields; the listeners that inject set stay on the views.
   */
  public static void reset(AlbumListAdapter.ViewHolder target) {
    target.mAlbumTitle = null;
    target.mAlbumSubTitle = null;
    target.mEditAlbum = null;
    target.mOrderAlbum = null;
    target.mLeftImage = null;
    target.mCenterImage = null;
    target.mRightImage = null;
  }
}
