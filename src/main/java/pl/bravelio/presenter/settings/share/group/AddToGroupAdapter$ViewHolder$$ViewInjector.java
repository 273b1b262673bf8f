/*
 * Binds an AddToGroupAdapter row holder to its layout. inject looks up the radio button by id in
 * the given source, stores it in mGroupButton and sends its clicks to onCheckChange, and reset
 * clears the field again.
 */
package pl.bravelio.presenter.settings.share.group;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class AddToGroupAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.settings.share.group.AddToGroupAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.checkbox_item);
    // This throws here instead of leaving mGroupButton null, which onBindViewHolder would later
    // dereference.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558539' for field 'mGroupButton' and method 'onCheckChange' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mGroupButton = (RadioButton) view;
    // The listener ignores the clicked view and calls the holder's handler directly.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onCheckChange();
        }
      });
  }

  public static void reset(pl.bravelio.presenter.settings.share.group.AddToGroupAdapter.ViewHolder target) {
    target.mGroupButton = null;
  }
}
