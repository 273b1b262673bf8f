/*
 * Binds the fragment's RecyclerView from its view by id and throws IllegalStateException if that
 * view is absent. reset sets the field back to null.
 */
package pl.bravelio.presenter.addmoments.choose_kids;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class ChooseKidsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, ChooseKidsFragment target, Object source) {
    View view;
    view = finder.findById(source,  2131558526);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558526' for field 'mRecyclerView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mRecyclerView = (RecyclerView) view;
  }

  public static void reset(ChooseKidsFragment target) {
    target.mRecyclerView = null;
  }
  
}
