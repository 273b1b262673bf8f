/*
 * Wires FinalizeFragment's two action buttons with Butter Knife. The continue-editing button calls
 * editOnWeb, and the order button calls orderAlbumClick. If either view is missing, inject throws
 * IllegalStateException. No fields are bound, so reset has nothing to clear.
 */
package pl.bravelio.presenter.shopping.photoalbum.finalize_shopping;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class FinalizeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.continue_editing_www);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.continue_editing_www + "' for method 'editOnWeb' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Each listener keeps a reference to the target fragment, so every click calls the instance
    // passed to inject.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.editOnWeb();
        }
      });
    view = finder.findById(source, R.id.order_album);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + R.id.order_album + "' for method 'orderAlbumClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The same view variable is reused, so this listener goes on the order button, not on the
    // first view.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.orderAlbumClick();
        }
      });
  }

  /**
   * Empty because inject assigns no fields, only click listeners.
   */
  public static void reset(pl.bravelio.presenter.shopping.photoalbum.finalize_shopping.FinalizeFragment target) {
  }
}
