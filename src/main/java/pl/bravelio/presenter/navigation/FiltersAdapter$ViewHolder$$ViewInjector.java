/*
 * Connects a filter row's checkbox to its ViewHolder. inject finds R.id.filter_item in source,
 * stores it in mTagFilterCheckBox and sends each checked-state change to the holder's
 * onCheckedChanged. reset clears that field again.
 */
package pl.bravelio.presenter.navigation;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class FiltersAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.navigation.FiltersAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.filter_item);
    // A missing checkbox throws before any field or listener is set, so the holder is left
    // untouched.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558756' for field 'mTagFilterCheckBox' and method 'onCheckedChanged' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTagFilterCheckBox = (CheckBox) view;
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          CompoundButton p0,
          boolean p1
        ) {
          target.onCheckedChanged(p0, p1);
        }
      }
    );
  }

  public static void reset(pl.bravelio.presenter.navigation.FiltersAdapter.ViewHolder target) {
    target.mTagFilterCheckBox = null;
  }
}
