/*
 * Binds the avatar image and name text view of one list row into a GroupDetailsAdapter.ViewHolder,
 * throwing IllegalStateException when either id is missing. reset sets both fields back to null.
 */
package pl.bravelio.presenter.group;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class GroupDetailsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.group.GroupDetailsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.avatar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558529' for field 'avatar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.avatar = (android.widget.ImageView) view;
    view = finder.findById(source, R.id.name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558771' for field 'name' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The name view must be a ProximaRegularTextView, or this cast throws ClassCastException.
    target.name = (pl.bravelio.view.typeface.textview.ProximaRegularTextView) view;
  }

  public static void reset(pl.bravelio.presenter.group.GroupDetailsAdapter.ViewHolder target) {
    target.avatar = null;
    target.name = null;
  }
}
