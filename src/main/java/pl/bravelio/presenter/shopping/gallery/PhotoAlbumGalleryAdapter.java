/*
 * Shows a list of moments, each as one photo or a horizontally scrolling row of photos, and lets
 * the user tick photos up to a limit. getView creates or reuses a ViewHolder through the
 * convertView tag, and bind fills the age or date indicator and loads the images through the
 * injected request manager provider. Selection lives in one adapter-level map keyed by media guid
 * and shared by every holder; taps toggle entries and report to the listener, and the map can be
 * saved to and restored from a Bundle. The listener must be set before rows are created, and
 * swapData must set a limit, because the limit starts at 0 and refuses every selection.
 */
package pl.bravelio.presenter.shopping.gallery;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Singleton;

import pl.bravelio.R;
import pl.bravelio.api.model.Media;
import pl.bravelio.api.model.Moment;
import pl.bravelio.api.model.MomentInfo;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.presenter.base.BaseArrayAdapter;

@Singleton
public class PhotoAlbumGalleryAdapter extends BaseArrayAdapter<Moment> {

    private static final String STATE_SELECTED_MEDIA = "STATE_SELECTED_MEDIA";

    @Inject DateHelper mDateHelper;
    @Inject LayoutInflater mLayoutInflater;
    @Inject RequestManagerProvider mRequestManagerProvider;
    @Inject Resources mResources;

    /**
     * Birth date handed to DateHelper to work out the age shown for each moment.
     */
    private Calendar mKidBirth;
    /**
     * Starts false, so rows first show the calendar date; the holder's indicator tap flips it for
     * every row.
     */
    private boolean mShowAgeSetting;
    /**
     * Maximum number of selected media; 0 until swapData sets it.
     */
    private int mSelectionLimit;
    /**
     * Keyed by media guid so a photo is counted once; it is a HashMap so it can go into a Bundle
     * as a Serializable.
     */
    private HashMap<String, Media> mSelectedMediaId = Maps.newHashMap();
    /**
     * Each holder copies this in newView, so a holder made before the setter runs keeps the older
     * value.
     */
    private OnMomentItemClickedListener mOnMomentItemClickedListener;

    @Inject
    PhotoAlbumGalleryAdapter() {}

    @Override
    protected long getItemId(int position, @Nonnull Moment item) {
        // Row id comes from the moment's guid, not from the position.
        return getIdFromGuid(item.getMoment().getGuid());
    }

    @Override
    protected View getView(int position, @Nonnull Moment item, View convertView,
            @Nonnull ViewGroup parent) {
        ViewHolder holder;

        // try to reuse existing views
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = holder.newView(parent, mOnMomentItemClickedListener, mLayoutInflater);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        // Binding runs on every call, because a recycled row still shows the moment it last
        // displayed.
        holder.bind(item, convertView, mKidBirth, mShowAgeSetting, mDateHelper, mRequestManagerProvider,
                mLayoutInflater, mResources);
        return convertView;
    }

    /**
     * Limit and birth date are set before delegating, so any redraw the base class triggers sees
     * them; the selection map is kept, so after moving from limit 3 with 3 selected to limit 2,
     * removals still work but new picks are refused.
     */
    public void swapData(List<Moment> momentList, int selectionLimit, Calendar kidBirth) {
        mSelectionLimit = selectionLimit;
        mKidBirth = kidBirth;
        super.swapData(momentList);
    }

    public void setOnMomentItemClickedListener(
            OnMomentItemClickedListener onMomentItemClickedListener) {
        mOnMomentItemClickedListener = onMomentItemClickedListener;
    }

    /**
     * Returns a new list, so callers cannot change the selection through it; its order follows the
     * HashMap, not the order of taps.
     */
    public ArrayList<Media> getSelectedMediaId() {
        return new ArrayList<>(mSelectedMediaId.values());
    }

    public int getSelectedMediaCount() {
        return mSelectedMediaId.size();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(STATE_SELECTED_MEDIA, mSelectedMediaId);
    }

    public void onSaveInstanceStateRestored(Bundle savedInstanceState) {
        // With no bundle or no saved key the current selection stays; otherwise the saved map
        // replaces it whole.
        if (savedInstanceState != null && savedInstanceState.containsKey(STATE_SELECTED_MEDIA)) {
            mSelectedMediaId = (HashMap<String, Media>)savedInstanceState.getSerializable(STATE_SELECTED_MEDIA);
        }
    }

    /**
     * onMediaClicked follows every media tap, whether it selected, deselected or was refused;
     * onSelectedToManyMedia comes first when a tap hits the limit.
     */
    public interface OnMomentItemClickedListener {

        void onMediaClicked(String mediaId);

        void onSelectedToManyMedia();
    }

    /**
     * Inner class, so it reads and writes the adapter's selection map, limit, age/date flag and
     * resources directly.
     */
    public class ViewHolder {

        @InjectView(R.id.timeline_item_media_scrollview) HorizontalScrollView mMediaScrollView;
        @InjectView(R.id.timeline_item_media_linearlayout) LinearLayout mMediaLinearLayout;
        @InjectView(R.id.timeline_item_media_imageview) ImageView mMediaImage;
        @InjectView(R.id.gallery_tick_view) FrameLayout mTickView;

        // age indicator
        @InjectView(R.id.timeline_item_age_indicator)
        LinearLayout mAgeIndicatorLayout;

        @InjectView(R.id.age_indicator_years_textview)
        TextView mAgeIndicatorYears;

        @InjectView(R.id.age_indicator_months_textview)
        TextView mAgeIndicatorMonths;

        @InjectView(R.id.age_indicator_days_textview)
        TextView mAgeIndicatorDays;

        //date indicator
        @InjectView(R.id.timeline_item_date_indicator)
        LinearLayout mDateIndicatorLayout;

        @InjectView(R.id.date_indicator_year_textview)
        TextView mDateIndicatorYears;

        @InjectView(R.id.date_indicator_month_textview)
        TextView mDateIndicatorMonths;

        @InjectView(R.id.date_indicator_day_textview)
        TextView mDateIndicatorDays;

        private OnMomentItemClickedListener mOnMomentItemClickedListener;
        /**
         * Square thumbnail size and gap between thumbnails in the album row, read from resources
         * in newView.
         */
        private int mMediaHeight;
        private int mMediaDividerSize;

        public void bind(Moment moment, View itemView, Calendar kidBirth,
                boolean showAgeSetting, DateHelper dateHelper, RequestManagerProvider requestManagerProvider,
                LayoutInflater layoutInflater, Resources res) {

            MomentInfo momentInfo = moment.getMoment();

            // set indicator (it may be immediately visible or not)

            if (showAgeSetting) {
                DateHelper.Age age = dateHelper.calculateAgeForMoment(kidBirth, momentInfo.getMomentAt());
                mAgeIndicatorYears.setText(String.valueOf(age.getYears()));
                mAgeIndicatorMonths.setText(String.valueOf(age.getMonths()));
                mAgeIndicatorDays.setText(String.valueOf(age.getDays()));
            } else {
                Calendar cal = dateHelper.getCalendar(momentInfo.getMomentAt());
                mDateIndicatorYears.setText(String.valueOf(cal.get(Calendar.YEAR)));
                // Calendar.MONTH is zero-based (January is 0) and goes to getMonthName as is.
                mDateIndicatorMonths.setText(dateHelper.getMonthName(cal.get(Calendar.MONTH)));
                mDateIndicatorDays.setText(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
            }

            mAgeIndicatorLayout.setVisibility(showAgeSetting ? View.VISIBLE : View.GONE);
            mDateIndicatorLayout.setVisibility(showAgeSetting ? View.GONE : View.VISIBLE);


            // reset view. This is mandatory because we may be reusing one of previously viewed so it may
            // contain junk
            mMediaLinearLayout.removeAllViewsInLayout();
            // Clears the listener left by an earlier single-media bind; only the single-media
            // branch sets a new one.
            itemView.setOnClickListener(null);
            mTickView.setVisibility(View.GONE);

            List<Media> mediaList = moment.getMediaList();

            // A moment with no media throws IllegalStateException.
            Preconditions.checkState(mediaList.size() > 0);
            boolean showOnly1Media = mediaList.size() == 1;

            // we decide whether album view or just single media is shown based on number of media
            if (showOnly1Media) {
                Media media = mediaList.get(0);

                // The Media is kept on the view so onMediaClicked can get it back from whatever
                // view was tapped.
                itemView.setTag(R.id.timeline_item_media_guid, media);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onMediaClicked(v);
                    }
                });

                requestManagerProvider.get().load(media.getTimelineImageUrl())
                        .centerCrop()
                        .into(mMediaImage);

                // Tick state comes from the shared map, so a reused row shows the current
                // selection.
                if (mSelectedMediaId.containsKey(media.getGuid())) {
                    mTickView.setVisibility(View.VISIBLE);
                }

            } else {
                // create media part (scrollable row of media)
                for (int i = 0; i < mediaList.size(); i++) {
                    Media media = mediaList.get(i);

                    // create view layout
                    View singleMediaItemView = Preconditions.checkNotNull(layoutInflater.inflate(
                            R.layout.photoalbum_gallery_media_in_album_item, mMediaLinearLayout, false));

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(mMediaHeight, mMediaHeight);

                    if (i != 0) {
                        params.leftMargin = mMediaDividerSize; // set distance between views
                    }

                    singleMediaItemView.setLayoutParams(params);

                    singleMediaItemView.setTag(R.id.timeline_item_media_guid, media);

                    singleMediaItemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onMediaClicked(v);
                        }
                    });

                    // Each child has its own image and tick view, separate from the holder's
                    // single-media ones.
                    ImageView mediaImage = (ImageView)singleMediaItemView.findViewById(R.id.timeline_item_media_imageview);
                    requestManagerProvider.get().load(media.getTimelineImageUrl())
                            .centerCrop()
                            .into(mediaImage);

                    if (mSelectedMediaId.containsKey(media.getGuid())) {
                        singleMediaItemView.findViewById(R.id.gallery_tick_view).setVisibility(View.VISIBLE);
                    }

                    mMediaLinearLayout.addView(singleMediaItemView);
                }
            }

            // Exactly one of the single image and the scrolling row is visible.
            mMediaImage.setVisibility(showOnly1Media ? View.VISIBLE : View.GONE);
            mMediaScrollView.setVisibility(showOnly1Media ? View.GONE : View.VISIBLE);
        }

        private void onMediaClicked(View v) {
            // v is either the whole row or one album child; findViewById searches v and its
            // descendants, so it finds the tick belonging to that photo.
            Media media = (Media)v.getTag(R.id.timeline_item_media_guid);
            String mediaGuid = media.getGuid();
            final View tickView = v.findViewById(R.id.gallery_tick_view);

            // With limit 2 and {a, b} selected: tapping a removes it, tapping c is refused and
            // reported; with only {a}, tapping c adds it.
            if (mSelectedMediaId.containsKey(mediaGuid)) {
                mSelectedMediaId.remove(mediaGuid);
                tickView.setVisibility(View.GONE);
            } else if(mSelectedMediaId.size() < mSelectionLimit) {
                mSelectedMediaId.put(mediaGuid, media);
                tickView.setVisibility(View.VISIBLE);
            }
            else
            {
                mOnMomentItemClickedListener.onSelectedToManyMedia();
            }

            mOnMomentItemClickedListener.onMediaClicked(mediaGuid);
        }

        @OnClick(R.id.timeline_item_age_or_date_indicator)
        public void onAgeOrDateIndicatorClicked() {
            // The flag belongs to the adapter, so one tap switches every row between age and date.
            mShowAgeSetting = !mShowAgeSetting;
            notifyChange();
        }

        /**
         * Inflates the row, binds its views, copies the listener and reads the thumbnail sizes; it
         * must run before the first bind of this holder.
         */
        public View newView(ViewGroup container,
                OnMomentItemClickedListener onMomentItemClickedListener,
                LayoutInflater layoutInflater) {
            View itemView = Preconditions.checkNotNull(layoutInflater.inflate(R.layout.photoalbum_gallery_moments_item, container, false));

            ButterKnife.inject(this, itemView);

            mOnMomentItemClickedListener = onMomentItemClickedListener;
            // mResources is the adapter's injected field, so the adapter must be injected before
            // any row is created.
            mMediaHeight = mResources.getDimensionPixelSize(R.dimen.timeline_media_height);
            mMediaDividerSize = mResources.getDimensionPixelSize(R.dimen.timeline_media_divider);

            return itemView;
        }
    }
}
