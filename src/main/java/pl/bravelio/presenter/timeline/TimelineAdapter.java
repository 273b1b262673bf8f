/*
 * Shows a list of moments, one row each, with a comment count, either the child's age at the
 * moment or its calendar date, and its media as one large image or a horizontal strip. getView
 * reuses the ViewHolder stored as the row's tag and creates one from the injected provider only
 * when there is no convertView. It then binds the row with the birth date and age setting held by
 * the adapter. Clicks go to one OnMomentItemClickedListener, which each holder copies when it is
 * created.
 */
package pl.bravelio.presenter.timeline;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.base.Preconditions;

import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Provider;

import pl.bravelio.R;
import pl.bravelio.api.model.Media;
import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.MomentInfo;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.presenter.base.BaseArrayAdapter;

/**
 * Adapter for moments timeline list.
 */
public class TimelineAdapter extends BaseArrayAdapter<Moment> {

    /**
     * Receives every click from the rows; holders pass guids read from the bound data or from view
     * tags, and the indicator callback receives the mode the user asked to switch to.
     */
    public interface OnMomentItemClickedListener {

        void onAgeOrDateIndicatorClicked(boolean showAge);

        void onCommentNumberClick(String momentGuid);

        void onMediaClicked(String mediaGuid);

        void onMediaLongClicked(String mediaGuid, boolean isVideo);
    }

    @Inject
    Provider<ViewHolder> mViewHolderProvider;

    /**
     * Birth date passed to every bind for the age calculation; swapData replaces it together with
     * the data so ages and moments stay matched.
     */
    private Calendar mKidBirth;
    /**
     * Chooses age (true) or date (false) for every row; it starts false, so dates show until
     * setShowAgeSetting(true) is called.
     */
    private boolean mShowAgeSetting;
    private OnMomentItemClickedListener mOnMomentItemClickedListener;

    @Inject
    TimelineAdapter() {
        super();
    }

    @Override
    protected long getItemId(int position, @Nonnull Moment item) {
        // The id is derived from the moment's guid, so it follows the moment rather than its
        // position.
        return getIdFromGuid(item.getMoment().getGuid());
    }

    @Override
    protected View getView(int position, @Nonnull Moment item, View convertView,
            @Nonnull ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so a new holder inflates one and is
        // stored as the tag for later reuse. Otherwise the tag is cast to ViewHolder, which only
        // holds because every row is created in this branch.
        if (convertView == null) {
            holder = mViewHolderProvider.get();
            convertView = holder.newView(parent, mOnMomentItemClickedListener);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Binding runs for new and recycled rows alike, so bind must reset every view it may have
        // changed for an earlier moment.
        holder.bind(item, mKidBirth, mShowAgeSetting);
        return convertView;
    }

    /**
     * mKidBirth is set first so that any rows drawn as a result of the base swap already see the
     * new birth date.
     */
    public void swapData(List<Moment> momentList, Calendar kidBirth) {
        mKidBirth = kidBirth;
        super.swapData(momentList);
    }

    public void setShowAgeSetting(boolean showAgeSetting) {
        mShowAgeSetting = showAgeSetting;
        notifyChange();
    }

    /**
     * Holders copy this listener only in newView, so it must be set before rows are first created;
     * later calls do not reach holders that already exist.
     */
    public void setOnMomentItemClickedListener( OnMomentItemClickedListener onMomentItemClickedListener) {
        mOnMomentItemClickedListener = onMomentItemClickedListener;
    }

    /**
     * Holds one row's views and services. Services arrive by field injection, view fields by
     * ButterKnife in newView, and bind then fills the views for one moment, so newView must run
     * before bind.
     */
    public static class ViewHolder {

        @Inject
        RequestManagerProvider mRequestManagerProvider;

        @Inject
        LayoutInflater mInflater;

        @Inject
        Resources mResources;

        @Inject
        DateHelper mDateHelper;

        @InjectView(R.id.timeline_item_media_scrollview)
        HorizontalScrollView mMediaScrollView;

        @InjectView(R.id.timeline_item_media_linearlayout)
        LinearLayout mMediaLinearLayout;

        @InjectView(R.id.timeline_item_media_imageview)
        ImageView mMediaImage;

        @InjectView(R.id.timeline_item_media_play_icon)
        ImageView mMediaPlayIcon;

        @InjectView(R.id.timeline_item_comments_number_textview)
        TextView mCommentsNumber;

        @InjectView(R.id.timeline_item_age_indicator)
        LinearLayout mAgeIndicatorLayout;

        @InjectView(R.id.age_indicator_years_textview)
        TextView mAgeIndicatorYears;

        @InjectView(R.id.age_indicator_months_textview)
        TextView mAgeIndicatorMonths;

        @InjectView(R.id.age_indicator_days_textview)
        TextView mAgeIndicatorDays;

        @InjectView(R.id.timeline_item_date_indicator)
        LinearLayout mDateIndicatorLayout;

        @InjectView(R.id.date_indicator_year_textview)
        TextView mDateIndicatorYears;

        @InjectView(R.id.date_indicator_month_textview)
        TextView mDateIndicatorMonths;

        @InjectView(R.id.date_indicator_day_textview)
        TextView mDateIndicatorDays;

        /**
         * Copied in newView; every click handler calls it directly, so a listener must be set
         * before any click.
         */
        private OnMomentItemClickedListener mOnMomentItemClickedListener;
        /**
         * mMomentInfo and mShowAge keep the values from the last bind, so the click handlers
         * report the moment and mode this reused row currently shows.
         */
        private MomentInfo mMomentInfo;
        private boolean mShowAge;

        /**
         * Static, so all holders share one pair of sizes; each newView overwrites them, and album
         * cells built in bind use the latest values.
         */
        private static int mMediaHeight;
        private static int mMediaDividerSize;

        @Inject
        public ViewHolder() {
            super();
        }

        @SuppressWarnings( {"UnusedDeclaration"})
        public void bind(final Moment moment, Calendar kidBirth, boolean showAgeSetting) {
            // The play icon is hidden first because a recycled row may still show it from an
            // earlier video; only the single-media video case turns it back on.
            mMediaPlayIcon.setVisibility(View.GONE);
            mShowAge = showAgeSetting;
            mMomentInfo = moment.getMoment();
            final MomentInfo momentInfo = moment.getMoment();

            if (momentInfo.getCommentCount() > 0) {
                mCommentsNumber.setText(String.valueOf(momentInfo.getCommentCount()));
                mCommentsNumber.setVisibility(View.VISIBLE);
            } else {
                mCommentsNumber.setVisibility(View.GONE);
            }

            // Only the visible indicator's texts are updated; the other keeps texts from an
            // earlier bind but is set GONE below.
            if (showAgeSetting) {
                DateHelper.Age timelineAge = mDateHelper.calculateAgeForMoment(kidBirth, momentInfo
                        .getMomentAt());
                mAgeIndicatorYears.setText(String.valueOf(timelineAge.getYears()));
                mAgeIndicatorMonths.setText(String.valueOf(timelineAge.getMonths()));
                mAgeIndicatorDays.setText(String.valueOf(timelineAge.getDays()));
            } else {
                Calendar momentDate = mDateHelper.getCalendar(momentInfo.getMomentAt());
                mDateIndicatorYears.setText(String.valueOf(momentDate.get(Calendar.YEAR)));
                // Calendar.MONTH is zero-based, so January arrives as 0; DateHelper turns the
                // index into a name.
                mDateIndicatorMonths.setText(mDateHelper.getMonthName(momentDate.get(Calendar
                        .MONTH)));
                mDateIndicatorDays.setText(String.valueOf(momentDate.get(Calendar.DAY_OF_MONTH)));
            }

            mAgeIndicatorLayout.setVisibility(showAgeSetting ? View.VISIBLE : View.GONE);
            mDateIndicatorLayout.setVisibility(showAgeSetting ? View.GONE : View.VISIBLE);

            final List<Media> mediaList = moment.getMediaList();
            // A moment must carry at least one media item; an empty list throws
            // IllegalStateException here, after the comment and date views have already been
            // updated.
            Preconditions.checkState(mediaList.size() > 0);

            final boolean isOneMedia = mediaList.size() == 1;

            // One item fills the large image view; two or more go into the scroll strip, so three
            // items give three square cells.
            if (isOneMedia) {
                final Media media = mediaList.get(0);
                mMediaImage.setTag(R.id.timeline_item_media_guid, media.getGuid());
                mMediaImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String guid = (String) v.getTag(R.id.timeline_item_media_guid);
                        mOnMomentItemClickedListener.onMediaClicked(guid);
                    }
                });
                mMediaImage.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View view) {
                        String guid = (String) view.getTag(R.id.timeline_item_media_guid);
                        mOnMomentItemClickedListener.onMediaLongClicked(guid, media.isVideo());
                        // Returning false leaves the long press unhandled, so Android may still
                        // treat the release as a click and call onMediaClicked as well.
                        return false;
                    }
                });
                if (media.isVideo()) {
                    mMediaPlayIcon.setVisibility(View.VISIBLE);
                }
                mRequestManagerProvider.get()
                        .load(media.getTimelineImageUrl())
                        .centerCrop()
                        .into(mMediaImage);
            } else {
                // The strip is emptied on each bind because a recycled row still holds cells from
                // its previous moment; the addView calls below then request layout.
                mMediaLinearLayout.removeAllViewsInLayout();
                for (int i = 0; i < mediaList.size(); i++) {
                    final Media media = mediaList.get(i);
                    View rowView = Preconditions.checkNotNull(mInflater.inflate(R.layout
                            .timeline_media_in_album_item, mMediaLinearLayout, false));
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams
                            (mMediaHeight,
                                    mMediaHeight);
                    // The first cell has no left margin and every later one gets
                    // mMediaDividerSize, so n cells are separated by n-1 dividers.
                    if (i != 0) {
                        layoutParams.leftMargin = mMediaDividerSize;
                    }
                    rowView.setLayoutParams(layoutParams);
                    rowView.setTag(R.id.timeline_item_media_guid, media.getGuid());
                    rowView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            String guid = (String) v.getTag(R.id.timeline_item_media_guid);
                            mOnMomentItemClickedListener.onMediaClicked(guid);
                        }
                    });
                    rowView.setOnLongClickListener(new View.OnLongClickListener() {

                        @Override
                        public boolean onLongClick(View view) {
                            String guid = (String) view.getTag(R.id.timeline_item_media_guid);
                            mOnMomentItemClickedListener.onMediaLongClicked(guid, media.isVideo());
                            return false;
                        }
                    });
                    ImageView imageView = (ImageView) rowView.findViewById(R.id
                            .timeline_item_media_imageview);
                    mRequestManagerProvider.get()
                            .load(media.getTimelineImageUrl())
                            .centerCrop()
                            .into(imageView);
                    View playIcon = rowView.findViewById(R.id.timeline_item_media_play_icon);
                    playIcon.setVisibility(media.isVideo() ? View.VISIBLE : View.GONE);

                    mMediaLinearLayout.addView(rowView);
                }
            }

            // Only one of the large image and the strip is visible; the strip is cleared only in
            // the album branch, so while hidden it may keep old cells.
            mMediaImage.setVisibility(isOneMedia ? View.VISIBLE : View.GONE);
            mMediaScrollView.setVisibility(isOneMedia ? View.GONE : View.VISIBLE);
        }

        @OnClick(R.id.timeline_item_comments_number_textview)
        public void onCommentNumberClick() {
            // Needs a prior bind, because mMomentInfo stays null until then.
            mOnMomentItemClickedListener.onCommentNumberClick(mMomentInfo.getGuid());
        }

        @OnClick(R.id.timeline_item_age_or_date_indicator)
        public void onAgeOrDateIndicatorClicked() {
            // Sends the opposite of the mode shown, so a row bound with ages reports false; the
            // adapter's setting changes only if the host then calls setShowAgeSetting.
            mOnMomentItemClickedListener.onAgeOrDateIndicatorClicked(!mShowAge);
        }

        public View newView(ViewGroup parent,
                OnMomentItemClickedListener onMomentItemClickedListener) {
            final View rootView = Preconditions.checkNotNull(
                    mInflater.inflate(R.layout.timeline_moments_item, parent, false));
            // Must follow inflation and come before bind, because it fills the view fields and the
            // click bindings from rootView.
            ButterKnife.inject(this, rootView);
            mOnMomentItemClickedListener = onMomentItemClickedListener;
            mMediaHeight = mResources.getDimensionPixelSize(R.dimen.timeline_media_height);
            mMediaDividerSize = mResources.getDimensionPixelSize(R.dimen.timeline_media_divider);
            return rootView;
        }
    }
}
