/*
 * Feeds a view pager with one page per Media item. Each page shows the full image in a zoomable
 * view, plus a play button for videos. newView takes a fresh ViewHolder from the injected
 * Provider, inflates it, wires it to the item listener and stores it as the view's tag. bindView
 * reads that tag back to load the item and set its play action. setOnDetailsItemClickedListener
 * must be called before the first page is created, because newView checks that a listener is set.
 */
package pl.bravelio.presenter.details;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import pl.bravelio.R;
import pl.bravelio.api.model.Media;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.LogHelper;
import pl.bravelio.helper.VideoHelper;
import pl.bravelio.presenter.base.BaseArrayViewPagerAdapter;
import pl.bravelio.view.ImageViewTouch;
import pl.bravelio.view.ZoomableImageView;

/**
 * Adapter for presenter Details.
 */
public class DetailsAdapter extends BaseArrayViewPagerAdapter<Media> {

    private static final String TAG = "DetailsAdapter";

    /**
     * Passed to each holder when newView runs; holders created earlier keep the listener they were
     * given.
     */
    private OnDetailsItemClickedListener mOnDetailsItemClickedListener;

    @Inject Provider<ViewHolder> mViewHolderProvider;

    @Inject
    DetailsAdapter() {}

    @Override
    protected void bindView(View convertView, Media item, int position, ViewGroup pager) {
        // Works only for views made by newView, which stores the holder as the tag.
        final ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        viewHolder.bind(item);
    }

    @Override
    protected View newView(Media item, int postition, ViewGroup pager) {
        // Throws IllegalStateException when no listener has been set yet.
        Preconditions.checkState(mOnDetailsItemClickedListener != null);
        // The holder binding is not a singleton, so each page gets its own holder.
        ViewHolder viewHolder = mViewHolderProvider.get();
        View convertView = viewHolder.newView(pager, mOnDetailsItemClickedListener);
        convertView.setTag(viewHolder);
        return convertView;
    }

    @Override
    public void swapData(List<Media> mediaList) {
        super.swapData(mediaList);
    }

    public void setOnDetailsItemClickedListener(OnDetailsItemClickedListener onDetailsItemClickedListener) {
        mOnDetailsItemClickedListener = onDetailsItemClickedListener;
    }

    public static class ViewHolder {
      @InjectView(R.id.details_item_media_imageview) ZoomableImageView mMediaImage;
      @InjectView(R.id.details_item_play_button) ImageView mPlayButton;

        public String mGuid;
        private OnDetailsItemClickedListener mOnDetailsItemClickedListener;

        @Inject LayoutInflater mInflater;
        @Inject RequestManagerProvider mRequestManagerProvider;
        @Inject VideoHelper mVideoHelper;
        @Inject @ForActivity Context mContext;

        public void bind(final Media item) {
            // Kept in a public field that names the media this page currently shows.
            mGuid = item.getGuid();
            mRequestManagerProvider.get().load(item.getFullImageUrl()).fitCenter().into(mMediaImage);
            // GONE rather than INVISIBLE, so the button takes no space on image items; the click
            // listener below is set either way.
            mPlayButton.setVisibility(item.isVideo() ? View.VISIBLE : View.GONE);
            mPlayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When the helper yields no intent, the tap only logs the URI and opens
                    // nothing.
                    Optional<Intent> videoIntent = mVideoHelper.getVideoIntent(item.getVideoUri(), "video/*");
                    if (videoIntent.isPresent()) {
                        CharSequence label = mContext.getText(R.string.details_open_video);
                        // The chooser lets the user pick a player app, with the details_open_video
                        // string as its title.
                        mContext.startActivity(Intent.createChooser(videoIntent.get(), label));
                    } else {
                        LogHelper.e(TAG, "Video uri: " + item.getVideoUri(), new IllegalArgumentException("Wrong video Uri"));
                    }
                }
            });
        }

        public View newView(ViewGroup parent, OnDetailsItemClickedListener onDetailsItemClickedListener) {
            // Inflated without attaching to the parent, which is passed only for its layout
            // parameters; the pager adds the page itself.
            View view = Preconditions.checkNotNull(mInflater.inflate(R.layout.details_item, parent, false));
            // Must run before the listeners below, because it sets mMediaImage and mPlayButton.
            ButterKnife.inject(this, view);
            mOnDetailsItemClickedListener = onDetailsItemClickedListener;
            mMediaImage.setOnZoomChangeListener(new ZoomableImageView.OnZoomTouchListener() {
                @Override
                public void onZoomScaleChanged(float scale) {
                    // Any scale above 1.1 counts as zoomed: 1.5 reports true, while 1.0 or 1.05
                    // reports false, leaving a small margin above the unzoomed scale.
                    mOnDetailsItemClickedListener.setZoomState(scale>1.1f);
                }
            });
            mMediaImage.setSingleTapListener(new ImageViewTouch.OnImageViewTouchSingleTapListener() {
                @Override
                public void onSingleTapConfirmed() {
                    mOnDetailsItemClickedListener.changeActionBarVisibility();
                }
            });
            return view;
        }
    }

    /**
     * Receives single taps and zoom changes from the image on every page.
     */
    public interface OnDetailsItemClickedListener {

        void changeActionBarVisibility();

        void setZoomState(boolean zoomState);
    }
}
