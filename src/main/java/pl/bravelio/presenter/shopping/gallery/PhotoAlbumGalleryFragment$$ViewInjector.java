/*
 * Binds the four views that PhotoAlbumGalleryFragment marks with @InjectView to its fields,
 * finding each one through the ButterKnife Finder in the given source. reset() clears those fields
 * again.
 */
package pl.bravelio.presenter.shopping.gallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class PhotoAlbumGalleryFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryFragment target, Object source) {
    View view;
    // Each lookup is checked for null before the cast, so a layout missing any of these ids fails
    // at once with an IllegalStateException naming the field. A view of another type would fail
    // the cast instead.
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'mList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mList = (ListView) view;
    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'mEmptyView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmptyView = (LinearLayout) view;
    view = finder.findById(source, R.id.empty_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558752' for field 'mEmptyText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmptyText = (TextView) view;
    view = finder.findById(source, R.id.empty_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558528' for field 'mEmptyProgress' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmptyProgress = (FrameLayout) view;
  }

  public static void reset(pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryFragment target) {
    // Nulling all four fields releases the fragment's references to the bound views.
    target.mList = null;
    target.mEmptyView = null;
    target.mEmptyText = null;
    target.mEmptyProgress = null;
  }
}
