/*
 * Binds the fragment's recycler_view into its recyclerView field, failing with
 * IllegalStateException when the layout has no such view; reset nulls that field again.
 */
package pl.bravelio.presenter.timeline.choose_kid;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class ChooseKidFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.timeline.choose_kid.ChooseKidFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.recycler_view);
    // Fails fast so a layout without the list cannot leave recyclerView null.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558526' for field 'recyclerView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.recyclerView = (RecyclerView) view;

  }

  public static void reset(pl.bravelio.presenter.timeline.choose_kid.ChooseKidFragment target) {
    target.recyclerView = null;
  }
}
