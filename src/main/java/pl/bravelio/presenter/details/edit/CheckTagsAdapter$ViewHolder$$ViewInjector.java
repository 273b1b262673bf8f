/*
 * Wires a tag row's checkbox into its holder. inject finds the view in the inflated row, stores
 * it, and forwards every checked-state change to the holder's onCheckChange. reset drops the
 * reference. A row layout without the checkbox fails at once with an exception instead of leaving
 * a null field.
 */
package pl.bravelio.presenter.details.edit;

import android.view.View;

import butterknife.ButterKnife;

import pl.bravelio.R;

// Generated code from Butter Knife. Do not modify!
public class CheckTagsAdapter$ViewHolder$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final pl.bravelio.presenter.details.edit.CheckTagsAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.checkbox_item);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558539' for field 'mCheckBox' and method 'onCheckChange' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mCheckBox = (android.widget.CheckBox) view;
    ((android.widget.CompoundButton) view).setOnCheckedChangeListener(
      new android.widget.CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(
          android.widget.CompoundButton p0,
          boolean p1
        ) {
          target.onCheckChange();
        }
      });
  }

  public static void reset(pl.bravelio.presenter.details.edit.CheckTagsAdapter.ViewHolder target) {
    target.mCheckBox = null;
  }
}
