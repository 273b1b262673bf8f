/*
 * Binds the inflated layout to CreateAlbumFragment. inject looks up the two spinners and the
 * create button through the finder, throws IllegalStateException as soon as any of them is
 * missing, and routes button clicks to onCreateAlbumClicked. reset clears the spinner fields so
 * the fragment drops its view references.
 */
package pl.bravelio.presenter.shopping.photoalbum.createalbum;

import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class CreateAlbumFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.kid_select);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558874' for field 'mKidSelect' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mKidSelect = (Spinner) view;
    view = finder.findById(source, R.id.page_select);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558875' for field 'mPageSelect' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mPageSelect = (Spinner) view;
    view = finder.findById(source, R.id.create_album);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558876' for method 'onCreateAlbumClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener captures target, so clicks keep reaching this fragment until the view itself is
    // discarded; reset does not remove the listener.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(android.view.View p0) {
        target.onCreateAlbumClicked();
      }
    });
  }

  public static void reset(pl.bravelio.presenter.shopping.photoalbum.createalbum.CreateAlbumFragment target) {
    target.mKidSelect = null;
    target.mPageSelect = null;
  }
}
