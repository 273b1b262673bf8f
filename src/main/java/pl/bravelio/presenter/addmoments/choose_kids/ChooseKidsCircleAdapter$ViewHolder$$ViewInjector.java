/*
 * Binds a ViewHolder's views from an item layout. inject looks up each required view by id, throws
 * IllegalStateException naming the field when one is absent, and casts it into the holder's field.
 * It then hooks a click listener on one more view. reset clears the view fields.
 */
package pl.bravelio.presenter.addmoments.choose_kids;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ChooseKidsCircleAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ChooseKidsCircleAdapter.ViewHolder target, Object source) {
    View view;
    // Lookups run one after another. The first missing view aborts the bind and leaves the fields
    // set before it in place.
    view = finder.findById(source,  2131558672);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558672' for field 'mChooseKidsAvatar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mChooseKidsAvatar = (ImageView) view;
    view = finder.findById(source,  2131558673);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558673' for field 'mChooseKidsSelector' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mChooseKidsSelector = (ImageView) view;
    view = finder.findById(source,  2131558674);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558674' for field 'mChooseKidsName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mChooseKidsName = (TextView) view;
    view = finder.findById(source,  2131558671);
    if (view == null) {
        throw new IllegalStateException("Required view with id '2131558671' for method 'onChooseKidsClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener only forwards to the holder's onChooseKidsClick, so the toggle logic stays in
    // the adapter.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onChooseKidsClick();
        }
      });
  }

  /**
   * Only the three view fields are cleared. The click listener stays attached to its view.
   */
  public static void reset(ChooseKidsCircleAdapter.ViewHolder target) {
    target.mChooseKidsAvatar = null;
    target.mChooseKidsSelector = null;
    target.mChooseKidsName = null;
  }
  
}
