/*
 * Binds the fragment's recycler_view to mRecyclerView and clears it again. The view is required,
 * so a layout without that id makes inject throw IllegalStateException.
 */
package pl.bravelio.presenter.settings.share.invites_list;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class InvitesListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.settings.share.invites_list.InvitesListFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.recycler_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + "2131558526" + "' for field 'mRecyclerView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mRecyclerView = (RecyclerView) view;
  }

  /**
   * Nulls the one field that inject set, so the fragment keeps no reference to the view after
   * reset.
   */
  public static void reset(pl.bravelio.presenter.settings.share.invites_list.InvitesListFragment target) {
    target.mRecyclerView = null;
  }

}
