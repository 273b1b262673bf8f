/*
 * Binds TimelineFragment's view fields and click handlers from a view hierarchy. inject finds each
 * id through the ButterKnife Finder, casts the result into the matching field, and attaches click
 * listeners that call the fragment's handler methods. reset clears the stored view fields again.
 * Every lookup here is required: a layout lacking any of these ids makes inject throw
 * IllegalStateException, and the fields after that point are left unassigned.
 */
package pl.bravelio.presenter.timeline;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.bravelio.R;
import pl.bravelio.view.typeface.textview.ProximaRegularTextView;

public class TimelineFragment$$ViewInjector {
  /**
   * source is whatever the Finder searches, such as the fragment's root view; target is final so
   * the anonymous listeners below can call into it.
   */
  public static void inject(ButterKnife.Finder finder, final TimelineFragment target, Object source) {
    // One local is reused for every lookup, and each result is checked for null before it is cast.
    View view;
    // The first two lookups use numeric framework ids rather than R.id constants; the error
    // messages name the fields mList and mEmptyView.
    view = finder.findById(source, 16908298);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908298' for field 'mList' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast assumes the layout declares a ListView under this id; any other widget type throws
    // ClassCastException here.
    target.mList = (ListView) view;
    view = finder.findById(source, 16908292);
    if (view == null) {
      throw new IllegalStateException("Required view with id '16908292' for field 'mEmptyView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmptyView = (LinearLayout) view;
    view = finder.findById(source, R.id.timeline_empty_header);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558916' for field 'mEmptyHeaderView' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmptyHeaderView = (FrameLayout) view;
    view = finder.findById(source, R.id.timeline_upload_moments_bar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558714' for field 'mUploadMomentsBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mUploadMomentsBar = (LinearLayout) view;
    view = finder.findById(source, R.id.timeline_uploading_progress_layout);
    if (view == null) {
      // This view serves both as a field and as a click target, so the message names both the
      // field and the method.
      throw new IllegalStateException("Required view with id '2131558910' for field 'mUploadingProgressLayout' and method 'onUploadingProgressLayoutClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mUploadingProgressLayout = (LinearLayout) view;
    // The listener ignores the clicked view and forwards straight to the fragment, which then
    // opens the uploading list.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onUploadingProgressLayoutClicked();
        }
      });
    view = finder.findById(source, R.id.timeline_uploading_progress_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558911' for field 'mUploadingProgressText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mUploadingProgressText = (TextView) view;
    view = finder.findById(source, R.id.timeline_uploading_progress_bar);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558913' for field 'mUploadingProgressBar' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mUploadingProgressBar = (ProgressBar) view;
    view = finder.findById(source, R.id.timeline_uploading_done_layout);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558914' for field 'mUploadingDoneLayout' and method 'onUploadingDoneLayoutClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mUploadingDoneLayout = (LinearLayout) view;
    // The done layout is clickable as a whole; the cancel control inside it gets its own listener
    // further down.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onUploadingDoneLayoutClicked();
        }
      });
    view = finder.findById(source, R.id.timeline_header_background_imageview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558917' for field 'mEmptyHeaderBackgroundImage' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmptyHeaderBackgroundImage = (ImageView) view;
    view = finder.findById(source, R.id.timeline_header_avatar_imageview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558918' for field 'mEmptyHeaderAvatarImage' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmptyHeaderAvatarImage = (ImageView) view;
    view = finder.findById(source, R.id.timeline_header_name_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558919' for field 'mEmptyHeaderNameText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmptyHeaderNameText = (TextView) view;
    view = finder.findById(source, R.id.timeline_header_age_textview);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558920' for field 'mEmptyHeaderAgeText' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmptyHeaderAgeText = (TextView) view;
    view = finder.findById(source, R.id.empty_text);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558752' for field 'mEmptyText' was not found. If this view is optional add '@Optional' annotation.");
    }
    // The cast requires the layout to use ProximaRegularTextView for this id, not a plain
    // TextView.
    target.mEmptyText = (ProximaRegularTextView) view;
    view = finder.findById(source, R.id.empty_progress);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558528' for field 'mEmptyProgress' was not found. If this view is optional add '@Optional' annotation.");
    }
    target.mEmptyProgress = (FrameLayout) view;
    view = finder.findById(source, R.id.no_wifi_icon);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558912' for field 'imageViewNoWifi' was not found. If this view is optional add '@Optional' annotation.");
    }
    // Stored as a plain View, so any widget type under this id passes the cast.
    target.imageViewNoWifi = (View) view;
    // From here on the views are click targets only: they are checked and given listeners but
    // stored in no field, and reset therefore cannot reach them.
    view = finder.findById(source, R.id.timeline_upload_take_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558907' for method 'onTakePhotoClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onTakePhotoClicked();
        }
      });
    view = finder.findById(source, R.id.timeline_upload_record_video);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558908' for method 'onRecordVideoClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onRecordVideoClicked();
        }
      });
    view = finder.findById(source, R.id.timeline_upload_choose_photo);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558909' for method 'onChoosePhotoClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onChoosePhotoClicked();
        }
      });
    // The cancel control forwards to the presenter through the fragment's
    // onCloseUploadingBarClicked.
    view = finder.findById(source, R.id.timeline_uploading_done_cancel);
    if (view == null) {
      throw new IllegalStateException("Required view with id '2131558915' for method 'onCloseUploadingBarClicked' was not found. If this view is optional add '@Optional' annotation.");
    }
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onCloseUploadingBarClicked();
        }
      });
  }

  /**
   * Nulls exactly the fifteen fields that inject assigns; the click listeners stay attached to the
   * views themselves, and the header views the fragment inflates by hand are not touched.
   */
  public static void reset(TimelineFragment target) {
    target.mList = null;
    target.mEmptyView = null;
    target.mEmptyHeaderView = null;
    target.mUploadMomentsBar = null;
    target.mUploadingProgressLayout = null;
    target.mUploadingProgressText = null;
    target.mUploadingProgressBar = null;
    target.mUploadingDoneLayout = null;
    target.mEmptyHeaderBackgroundImage = null;
    target.mEmptyHeaderAvatarImage = null;
    target.mEmptyHeaderNameText = null;
    target.mEmptyHeaderAgeText = null;
    target.mEmptyText = null;
    target.mEmptyProgress = null;
    target.imageViewNoWifi = null;
  }
}
