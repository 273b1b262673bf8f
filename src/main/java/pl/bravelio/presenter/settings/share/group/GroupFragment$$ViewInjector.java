/*
 * Binds GroupFragment's views from a layout source. It looks up the edit text, the recycler view
 * and the add button by id, and throws IllegalStateException as soon as any of them is missing. It
 * also sends the button's clicks to addTagBtnClick. reset clears the two view fields so the
 * fragment stops holding views once they are gone.
 */
package pl.bravelio.presenter.settings.share.group;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class GroupFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final GroupFragment target, Object source) {
    View view;
    view = finder.findById(source, R.id.group_edit_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558772' for field 'mGroupEditText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mGroupEditText = (EditText) view;

    view = finder.findById(source, R.id.recycler_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558526' for field 'mRecyclerView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mRecyclerView = (RecyclerView) view;

    view = finder.findById(source, R.id.group_add_btn);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558773' for method 'addTagBtnClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener captures target, so clicks reach that fragment. reset clears fields only and
    // does not remove this listener.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.addTagBtnClick();
        }
      });
  }

  public static void reset(GroupFragment target) {
    target.mGroupEditText = null;
    target.mRecyclerView = null;
  }
}
