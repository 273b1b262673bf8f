/*
 * Attaches the kids screen's views to a KidsFragment. inject stores the RecyclerView found in
 * source and routes clicks on the add button to onAddKidBtnClick, throwing IllegalStateException
 * if either view is missing. reset clears only the recycler view field; the click listener stays
 * on the button and keeps its reference to the fragment.
 */
package pl.bravelio.presenter.settings.kids;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class KidsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final KidsFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.recycler_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558526' for field 'mRecyclerView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mRecyclerView = (RecyclerView) view;
    view = finder.findById(source, R.id.kids_add_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558806' for method 'onAddKidBtnClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The add button itself is not stored in a field; the anonymous listener reaches the fragment
    // through the captured target.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onAddKidBtnClick();
        }
      });
  }

  public static void reset(KidsFragment target) {
    target.mRecyclerView = null;
  }
}
