/*
 * Binds the fragment's view fields to views found by id and wires two click handlers. inject looks
 * up each view through the Finder in the given source and throws IllegalStateException if one is
 * missing. It then casts the view to the field's type and assigns it. Two of the views also get
 * listeners that call fragment methods. reset sets all ten fields that inject assigns back to
 * null.
 */
package pl.bravelio.presenter.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.view.SelectiveViewPager;

public class DetailsFragment$$ViewInjector {
  /**
   * Lookups run in a fixed order and stop at the first missing view, so the fields before it are
   * already assigned and the ones after it are left untouched.
   */
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.details.DetailsFragment target, Object source) {
    // Reused for every lookup; each result is checked for null before it is cast and stored.
    View view;
    view = finder.findById(source, 2131558720);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558720' for field 'mViewPager' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast throws ClassCastException if the view with this id is not a SelectiveViewPager.
    target.mViewPager = (SelectiveViewPager) view;
    view = finder.findById(source, 2131558722);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558722' for field 'mTitleTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTitleTextView = (TextView) view;
    view = finder.findById(source, 2131558723);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558723' for field 'mDateTextView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDateTextView = (TextView) view;
    view = finder.findById(source, 2131558547);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558547' for field 'mAgeIndicatorYears' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAgeIndicatorYears = (TextView) view;
    view = finder.findById(source, 2131558548);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558548' for field 'mAgeIndicatorMonths' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAgeIndicatorMonths = (TextView) view;
    view = finder.findById(source, 2131558549);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558549' for field 'mAgeIndicatorDays' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAgeIndicatorDays = (TextView) view;
    view = finder.findById(source, 2131558726);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558726' for field 'mSlideShowMenuBtn' and method 'openMenuBtnClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mSlideShowMenuBtn = (ImageView) view;
    // The listener ignores the clicked view and calls openMenuBtnClick on the captured target, so
    // it holds a reference to the fragment for as long as the view keeps the listener.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.openMenuBtnClick();
        }
      });
    view = finder.findById(source, 2131558724);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558724' for field 'mSlideShowContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    // No cast is needed because this field is typed as a plain View.
    target.mSlideShowContainer = view;
    view = finder.findById(source, 2131558721);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558721' for field 'mDetailsInfoContainer' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDetailsInfoContainer = (LinearLayout) view;
    view = finder.findById(source, 2131558725);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558725' for field 'mDetailsPlayBtn' and method 'openSlideShow' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDetailsPlayBtn = (ImageView) view;
    // Every click on this view calls openSlideShow, which toggles the slide show on or off.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.openSlideShow();
        }
      });
  }

  /**
   * Clears only the fields; the click listeners set in inject stay on the views.
   */
  public static void reset(pl.bravelio.presenter.details.DetailsFragment target) {
    target.mViewPager = null;
    target.mTitleTextView = null;
    target.mDateTextView = null;
    target.mAgeIndicatorYears = null;
    target.mAgeIndicatorMonths = null;
    target.mAgeIndicatorDays = null;
    target.mSlideShowMenuBtn = null;
    target.mSlideShowContainer = null;
    target.mDetailsInfoContainer = null;
    target.mDetailsPlayBtn = null;
  }
}
