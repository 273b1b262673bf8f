/*
 * Binds the views of a PhotoAlbumGalleryAdapter ViewHolder from an inflated item and connects the
 * indicator tap to the holder. inject looks up each required id through the given Finder, casts
 * the view to its field's widget type and stores it, throwing IllegalStateException at the first
 * id that is absent, so a layout lacking any of them fails at inflation rather than later with a
 * null. reset sets the same twelve fields back to null. inject has to run before the holder's
 * bind, which reads every one of these fields.
 */
package pl.bravelio.presenter.shopping.gallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;

public class PhotoAlbumGalleryAdapter$ViewHolder$$ViewInjector {
  /**
   * target is final so the anonymous click listener below can capture it; one local view variable
   * is reused for every lookup, and each cast throws ClassCastException if the layout holds a
   * different widget type under that id.
   */
  public static void inject(ButterKnife.Finder finder, final pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryAdapter.ViewHolder target, Object source) {
    View view;
    // Each lookup follows the same pattern: find, fail with a message naming the field, then cast
    // and assign.
    view = finder.findById(source, R.id.timeline_item_media_scrollview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558844' for field 'mMediaScrollView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mMediaScrollView = (HorizontalScrollView) view;
    view = finder.findById(source, R.id.timeline_item_media_linearlayout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558845' for field 'mMediaLinearLayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mMediaLinearLayout = (LinearLayout) view;
    view = finder.findById(source, R.id.timeline_item_media_imageview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558843' for field 'mMediaImage' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mMediaImage = (ImageView) view;
    // The tick overlay bound here is the one the holder shows or hides for a single-media moment.
    view = finder.findById(source, R.id.gallery_tick_view);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558766' for field 'mTickView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mTickView = (FrameLayout) view;
    // Age group: a container plus year, month and day text views; bind fills either this group or
    // the date group and hides the other.
    view = finder.findById(source, R.id.timeline_item_age_indicator);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558847' for field 'mAgeIndicatorLayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAgeIndicatorLayout = (LinearLayout) view;
    view = finder.findById(source, R.id.age_indicator_years_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558547' for field 'mAgeIndicatorYears' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAgeIndicatorYears = (TextView) view;
    view = finder.findById(source, R.id.age_indicator_months_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558548' for field 'mAgeIndicatorMonths' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAgeIndicatorMonths = (TextView) view;
    view = finder.findById(source, R.id.age_indicator_days_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558549' for field 'mAgeIndicatorDays' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mAgeIndicatorDays = (TextView) view;
    // Date group, laid out the same way as the age group.
    view = finder.findById(source, R.id.timeline_item_date_indicator);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558848' for field 'mDateIndicatorLayout' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDateIndicatorLayout = (LinearLayout) view;
    view = finder.findById(source, R.id.date_indicator_year_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558713' for field 'mDateIndicatorYears' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDateIndicatorYears = (TextView) view;
    view = finder.findById(source, R.id.date_indicator_month_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558711' for field 'mDateIndicatorMonths' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDateIndicatorMonths = (TextView) view;
    view = finder.findById(source, R.id.date_indicator_day_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558712' for field 'mDateIndicatorDays' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mDateIndicatorDays = (TextView) view;
    // This wrapper view is not kept in a field; it only receives the click listener, so reset has
    // nothing to clear for it.
    view = finder.findById(source, R.id.timeline_item_age_or_date_indicator);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558846' for method 'onAgeOrDateIndicatorClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The tap is forwarded to the holder, which flips the adapter-wide age/date mode.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onAgeOrDateIndicatorClicked();
        }
      });
  }

  /**
   * Only the stored view references are dropped; bind dereferences them, so a holder needs inject
   * again before its next bind.
   */
  public static void reset(pl.bravelio.presenter.shopping.gallery.PhotoAlbumGalleryAdapter.ViewHolder target) {
    target.mMediaScrollView = null;
    target.mMediaLinearLayout = null;
    target.mMediaImage = null;
    target.mTickView = null;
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
