/*
 * Binds ShareActivity's views after its layout is set. inject looks up the toolbar and the
 * recycler view by id and stores them in the activity's fields. It also wires the add-person
 * button and the Facebook share button to the matching activity methods. A missing required view
 * stops binding with an IllegalStateException. reset clears the two view fields.
 */
package pl.bravelio.presenter.share;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class ShareActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.share.ShareActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.toolbar);
    // The id appears in the message only as its resource number, with the field name, to help find
    // which layout lacks the view.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131558512" + "' " + "for field '" + "toolbar" + "' " + "was not found. If this view is optional add '@Optional' annotation.");
    }
    target.toolbar = (android.support.v7.widget.Toolbar) view;

    view = finder.findById(source, R.id.recycler_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131558526" + "' " + "for field '" + "mRecyclerView" + "' " + "was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mRecyclerView = (android.support.v7.widget.RecyclerView) view;

    view = finder.findById(source, R.id.add_new_person_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131558534" + "' " + "for method '" + "onAddNewPersonClick" + "' " + "was not found. If this view is optional add '@Optional' annotation.");
    }

    // The listener ignores the clicked view and just calls the activity method, so target must
    // stay usable for as long as the view can be clicked.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onAddNewPersonClick();
        }
      });

    view = finder.findById(source, R.id.share_facebook);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131558533" + "' " + "for method '" + "shareByFacebook" + "' " + "was not found. If this view is optional add '@Optional' annotation.");
    }

    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.shareByFacebook();
        }
      });
  }

  /**
   * Only the view fields are cleared; the click listeners set in inject stay on their views.
   */
  public static void reset(pl.bravelio.presenter.share.ShareActivity target) {
    target.toolbar = null;
    target.mRecyclerView = null;
  }
}
