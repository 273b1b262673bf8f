/*
 * Binds the fragment's list and empty views by id from a ButterKnife source, and clears them
 * again. inject looks up the list first, then the empty view, and throws IllegalStateException at
 * the first one that is missing.
 */
package pl.bravelio.presenter.shopping.photoalbum.editalbum;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Injector for pl.bravelio.presenter.shopping.photoalbum.editalbum.EditAlbumFragment.
 */
public class EditAlbumFragment$$ViewInjector {

  public static void inject(ButterKnife.Finder finder, final EditAlbumFragment target, Object source) {
    View view;
    view = finder.findById(source, android.R.id.list);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "16908298" + "' for field 'mRecyclerView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mRecyclerView = (RecyclerView) view;

    view = finder.findById(source, android.R.id.empty);
    if (view == null) {
      throw new IllegalStateException("Required view with id '"
          + "16908292" + "' for field 'mEmptyView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmptyView = view;
  }

  /**
   * After reset both fields are null, so the fragment holds no views until the next inject.
   */
  public static void reset(EditAlbumFragment target) {
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }

}
