/*
 * Binds a KidViewHolder to its item layout: inject looks up each required view by id in the
 * source, throws IllegalStateException when one is absent, casts it into the holder's field, and
 * routes clicks on the whole item to onChooseKidsClick. reset clears the three view fields again.
 */
package pl.bravelio.presenter.timeline.choose_kid;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class ChooseKidAdapter$KidViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.timeline.choose_kid.ChooseKidAdapter.KidViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.choose_kids_avatar);
    // A missing view fails here, at binding time, rather than later as a null field; the message
    // names the field so a layout mismatch is easy to trace.
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558672' for field 'mChooseKidsAvatar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mChooseKidsAvatar = (ImageView) view;

    view = finder.findById(source, R.id.choose_kids_selector);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558673' for field 'mChooseKidsSelector' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mChooseKidsSelector = (ImageView) view;

    view = finder.findById(source, R.id.choose_kids_name);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558674' for field 'mChooseKidsName' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mChooseKidsName = (TextView) view;

    view = finder.findById(source, R.id.choose_kids_item);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558671' for method 'onChooseKidsClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The listener captures the final target, so each click calls back into the holder bound here
    // and its current kid.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onChooseKidsClick();
        }
      });
  }

  /**
   * Only the fields are nulled; the click listener set in inject stays on the item view.
   */
  public static void reset(pl.bravelio.presenter.timeline.choose_kid.ChooseKidAdapter.KidViewHolder target) {
    target.mChooseKidsAvatar = null;
    target.mChooseKidsSelector = null;
    target.mChooseKidsName = null;
  }
}
