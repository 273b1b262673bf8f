/*
 * Binds the fragment's RecyclerView field to the view with Android's list id found in a source,
 * and clears it in reset. inject throws IllegalStateException when no such view exists.
 */
package pl.bravelio.presenter.uploadinglist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class UploadingListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.uploadinglist.UploadingListFragment target, Object source) {
    View view;
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'mRecyclerView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mRecyclerView = (android.support.v7.widget.RecyclerView) view;
  }

  public static void reset(pl.bravelio.presenter.uploadinglist.UploadingListFragment target) {
    // Drops the reference so the fragment does not keep the torn-down view.
    target.mRecyclerView = null;
  }
}
