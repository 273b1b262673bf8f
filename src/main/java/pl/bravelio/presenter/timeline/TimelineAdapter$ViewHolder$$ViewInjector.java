/*
 * Binds the views of one inflated timeline row to a ViewHolder's fields and wires its two click
 * targets. inject looks up each id in source through the Finder, throws IllegalStateException at
 * the first missing id, casts the view to the field's type and assigns it. The comment-count view
 * and the age-or-date container also get listeners that forward clicks to the holder's methods.
 * reset clears every view field that inject assigns and leaves the rest of the holder as it is.
 */
package pl.bravelio.presenter.timeline;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class TimelineAdapter$ViewHolder$$ViewInjector {
  /**
   * The Finder decides how source is searched, so this code does not depend on what source is.
   * Lookups run in field order, so when an id is missing, the fields after it stay unset.
   */
  public static void inject(ButterKnife.Finder finder, final TimelineAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findById(source, R.id.timeline_item_media_scrollview);
    // Each required view fails fast: a layout without this id throws here instead of leaving a
    // null field that bind would dereference later.
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 
          R.id.timeline_item_media_scrollview + "' for field 'mMediaScrollView' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast is unchecked until this point, so an id that names a view of another type throws
    // ClassCastException rather than the IllegalStateException above.
    target.mMediaScrollView = (HorizontalScrollView) view;
    view = finder.findById(source, R.id.timeline_item_media_linearlayout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 
          R.id.timeline_item_media_linearlayout + "' for field 'mMediaLinearLayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mMediaLinearLayout = (LinearLayout) view;
    view = finder.findById(source, R.id.timeline_item_media_imageview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 
          R.id.timeline_item_media_imageview + "' for field 'mMediaImage' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mMediaImage = (ImageView) view;
    view = finder.findById(source, R.id.timeline_item_media_play_icon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 
          R.id.timeline_item_media_play_icon + "' for field 'mMediaPlayIcon' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mMediaPlayIcon = (ImageView) view;
    view = finder.findById(source, R.id.timeline_item_comments_number_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 
          R.id.timeline_item_comments_number_textview + "' for field 'mCommentsNumber' and method 'onCommentNumberClick' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mCommentsNumber = (TextView) view;
    // The listener captures target rather than the view, so a click always reaches this holder's
    // onCommentNumberClick, which reads the MomentInfo stored by its most recent bind.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          
          target.onCommentNumberClick();
        }
      });
    // Both the age and the date containers are looked up every time; bind later shows exactly one
    // of them, depending on the age setting.
    view = finder.findById(source, R.id.timeline_item_age_indicator);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 
          R.id.timeline_item_age_indicator + "' for field 'mAgeIndicatorLayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAgeIndicatorLayout = (LinearLayout) view;
    view = finder.findById(source, R.id.age_indicator_years_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 
          R.id.age_indicator_years_textview + "' for field 'mAgeIndicatorYears' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAgeIndicatorYears = (TextView) view;
    view = finder.findById(source, R.id.age_indicator_months_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 
          R.id.age_indicator_months_textview + "' for field 'mAgeIndicatorMonths' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAgeIndicatorMonths = (TextView) view;
    view = finder.findById(source, R.id.age_indicator_days_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 
          R.id.age_indicator_days_textview + "' for field 'mAgeIndicatorDays' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAgeIndicatorDays = (TextView) view;
    view = finder.findById(source, R.id.timeline_item_date_indicator);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 
          R.id.timeline_item_date_indicator + "' for field 'mDateIndicatorLayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDateIndicatorLayout = (LinearLayout) view;
    view = finder.findById(source, R.id.date_indicator_year_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 
          R.id.date_indicator_year_textview + "' for field 'mDateIndicatorYears' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDateIndicatorYears = (TextView) view;
    view = finder.findById(source, R.id.date_indicator_month_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 
          R.id.date_indicator_month_textview + "' for field 'mDateIndicatorMonths' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDateIndicatorMonths = (TextView) view;
    view = finder.findById(source, R.id.date_indicator_day_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 
          R.id.date_indicator_day_textview + "' for field 'mDateIndicatorDays' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDateIndicatorDays = (TextView) view;
    // This container has no field of its own; it is looked up only to attach the toggle listener,
    // so reset has nothing to clear for it.
    view = finder.findById(source, R.id.timeline_item_age_or_date_indicator);
    if (view == null) {
      throw new IllegalStateException("Required view with id '" + 
          R.id.timeline_item_age_or_date_indicator + "' for method 'onAgeOrDateIndicatorClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          
          // Forwards to the holder, which asks its listener to switch between age and date by
          // passing the opposite of the value it last bound.
          target.onAgeOrDateIndicatorClicked();
        }
      });
  }

  /**
   * Nulls all thirteen view fields that inject assigns; the injected services, the stored listener
   * and the click listeners already set on the views are left untouched.
   */
  public static void reset(TimelineAdapter.ViewHolder target) {
    target.mMediaScrollView = null;
    target.mMediaLinearLayout = null;
    target.mMediaImage = null;
    target.mMediaPlayIcon = null;
    target.mCommentsNumber = null;
    target.mAgeIndicatorLayout = null;
    target.mAgeIndicatorYears = null;
    target.mAgeIndicatorMonths = null;
    target.mAgeIndicatorDays = null;
    target.mDateIndicatorLayout = null;
    target.mDateIndicatorYears = null;
    target.mDateIndicatorMonths = null;
    target.mDateIndicatorDays = null;
  }
}
