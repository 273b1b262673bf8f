/*
 * Binds the fragment's views after its layout is inflated: it looks up the recycler view and the
 * "new album" button in the source, stores the first in a field, and routes clicks on the second
 * to newPhotoalbum(). Both views are required, so a missing id throws.
 */
package pl.bravelio.presenter.shopping.photoalbum.albumlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

/**
 * A class calling methods in the target with the given view hierarchy.
 *
 * This code is generated. Do not modify by hand.
 */
public class AlbumListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragment target, Object source) {
    View view;
    // A missing view throws IllegalStateException instead of leaving the field null.
    view = finder.findById(source, R.id.album_list_recycle);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558878' for field 'mRecyclerView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mRecyclerView = (RecyclerView) view;
    view = finder.findById(source, R.id.new_photoalbum);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558877' for method 'newPhotoalbum' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The anonymous listener holds on to target, so clicks call the fragment it was injected into.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.newPhotoalbum();
        }
      });
  }

  /**
   * Only the field is cleared; the click listener set in inject() stays on the button view.
   */
  public static void reset(pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListFragment target) {
    target.mRecyclerView = null;
  }
}
