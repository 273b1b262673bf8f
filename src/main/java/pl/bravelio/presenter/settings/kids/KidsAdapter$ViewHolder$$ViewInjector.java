/*
 * Attaches the views of one kid row to a KidsAdapter.ViewHolder. inject finds each required view
 * in source by its resource id, casts it to the field's type and stores it, then routes clicks on
 * the edit button to onEditClick. A missing view stops injection with an IllegalStateException,
 * leaving any fields already set in place. reset clears the four view fields again but leaves the
 * click listener on the edit button.
 */
package pl.bravelio.presenter.settings.kids;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import pl.bravelio.R;
import pl.bravelio.view.typeface.textview.GTPressuraRegularTextView;
import pl.bravelio.view.typeface.textview.ProximaSemiboldTextView;

public class KidsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final KidsAdapter.ViewHolder target, Object source) {
    View view;
    // Each lookup follows the same find, null-check, cast and store steps; a view of an unexpected
    // type fails at the cast with ClassCastException rather than at the null check.
    view = finder.findById(source, R.id.choose_kid_item_avatar_imageview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558802' for field 'mChooseKidItemAvatarImageview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mChooseKidItemAvatarImageview = (ImageView) view;
    view = finder.findById(source, R.id.choose_kid_item_name_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558803' for field 'mChooseKidItemNameTextview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mChooseKidItemNameTextview = (GTPressuraRegularTextView) view;
    view = finder.findById(source, R.id.choose_kid_item_age_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558804' for field 'mChooseKidItemAgeTextview' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mChooseKidItemAgeTextview = (ProximaSemiboldTextView) view;
    view = finder.findById(source, R.id.choose_kid_item_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558801' for field 'mChooseKidItemLayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mChooseKidItemLayout = (LinearLayout) view;
    // The edit button is not kept in a field; only its click listener refers back to the holder,
    // through the captured target.
    view = finder.findById(source, R.id.bt_edit_kid);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558805' for method 'onEditClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onEditClick();
        }
      });
  }

  /**
   * Clears only what inject stored in fields, so a later inject on the same holder is needed
   * before bind can touch the views again.
   */
  public static void reset(KidsAdapter.ViewHolder target) {
    target.mChooseKidItemAvatarImageview = null;
    target.mChooseKidItemNameTextview = null;
    target.mChooseKidItemAgeTextview = null;
    target.mChooseKidItemLayout = null;
  }
}
