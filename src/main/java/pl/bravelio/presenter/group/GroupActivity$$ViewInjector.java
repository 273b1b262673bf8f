/*
 * Binds the toolbar and recycler view found in source into GroupActivity's fields, casting each to
 * its widget type. reset sets both fields back to null so the activity stops holding the views.
 */
package pl.bravelio.presenter.group;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class GroupActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.group.GroupActivity target, Object source) {
    View view;
    view = finder.findById(source, R.id.toolbar);
    if (view == null) {
      // Both views are required, so a missing toolbar throws before recyclerView is assigned,
      // which leaves that field unchanged.
      throw new IllegalStateException("Required view with id '2131558512' for field 'toolbar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.toolbar = (android.support.v7.widget.Toolbar) view;
    view = finder.findById(source, R.id.recycler_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558526' for field 'recyclerView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recyclerView = (android.support.v7.widget.RecyclerView) view;
  }

  public static void reset(pl.bravelio.presenter.group.GroupActivity target) {
    target.toolbar = null;
    target.recyclerView = null;
  }
}
