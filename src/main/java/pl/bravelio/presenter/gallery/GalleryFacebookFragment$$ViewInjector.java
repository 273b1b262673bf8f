/*
 * Finds the fragment's RecyclerView by the platform list id and assigns it to mList, throwing
 * IllegalStateException if the layout lacks that view; reset sets mList back to null.
 */
package pl.bravelio.presenter.gallery;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class GalleryFacebookFragment$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final GalleryFacebookFragment target, Object source) {
    View view;
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'mList' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mList = (RecyclerView) view;
  }

  public static void reset(GalleryFacebookFragment target) {
    target.mList = null;
  }
}
