/*
 * Shows a list of albums in a RecyclerView, one row per album with an image, a media count and the
 * upload state. swapData replaces the whole immutable list and hands it to a ChangesDetector along
 * with this adapter. onCreateViewHolder builds holders that keep the image request provider and
 * the item listener. bind fills a holder from one album, and the holder's action clicks call the
 * listener back with that album. setListener has to be called before the first row is created.
 */
package pl.bravelio.presenter.uploadinglist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.Album;
import pl.bravelio.api.model.MediaUri;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.detector.ChangesDetector;
import pl.bravelio.helper.detector.SimpleDetector;

public class UploadingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ChangesDetector.ChangesAdapter {
    @Nullable
    private ItemListener mListener;

    @Inject
    RequestManagerProvider mRequestManagerProvider;

    /**
     * Starts empty, so getItemCount is 0 before the first swapData.
     */
    @Nonnull
    private ImmutableList<Album> mItems = ImmutableList.of();

    /**
     * Receives every list given to swapData, with this adapter passed as its ChangesAdapter.
     */
    @Nonnull
    private final ChangesDetector<Album, Album> mChangesDetector =
            new ChangesDetector<>(new SimpleDetector<>());

    @Inject
    public UploadingListAdapter() {

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Nonnull
    private Album getItem(int position) {
        // The position must lie within the current list, or checkState throws
        // IllegalStateException.
        Preconditions.checkState(position >= 0 && position < mItems.size());
        return Preconditions.checkNotNull(mItems.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        // Throws NullPointerException if setListener has not been called yet. Each holder keeps
        // the listener it receives here, so a later setListener does not reach holders that
        // already exist.
        Preconditions.checkNotNull(mListener);
        final View itemView = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(R.layout.uploading_list_item, viewGroup, false);
        // viewType is ignored: every row uses the same layout and holder type, which is why the
        // casts in onBindViewHolder and onViewRecycled hold.
        return new ViewHolder(itemView, mRequestManagerProvider, mListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Album item = getItem(position);
        final ViewHolder mediaViewHolder = (ViewHolder) viewHolder;
        mediaViewHolder.bind(item);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Before the row is reused, unbind points its image view at a null source so it stops
        // showing the previous album's image request.
        viewHolder.unbind();
    }

    /**
     * The list is stored before the detector is told, so getItemCount and getItem already return
     * the new items during any callbacks the detector makes.
     */
    public void swapData(@Nonnull ImmutableList<Album> albums) {
        mItems = albums;
        mChangesDetector.newData(this, mItems, false);
    }

    public void setListener(@Nonnull ItemListener listener) {
        mListener = Preconditions.checkNotNull(listener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.uploading_item_image)
        ImageView mAlbumImage;

        @InjectView(R.id.uploading_item_album_count)
        TextView mAlbumCount;

        @InjectView(R.id.uploading_item_uploaded_overlay)
        View mUploadedOverlay;

        @InjectView(R.id.uploading_item_uploaded_progress_bar)
        View mUploadingProgressBar;

        /**
         * Set by bind and passed to the listener on each click; it is null until the first bind.
         */
        private Album mItem;

        private final RequestManagerProvider mRequestManagerProvider;

        private final ItemListener mListener;

        public ViewHolder(View itemView,
                          RequestManagerProvider requestManagerProvider,
                          ItemListener listener) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            mRequestManagerProvider = requestManagerProvider;
            mListener = listener;
        }

        public void bind(Album item) {
            mItem = item;

            final List<MediaUri> mediaList = item.getMediaList();
            // Assumes the album has at least one media. The first media's URI is loaded,
            // center-cropped, as the row image.
            final MediaUri media = mediaList.get(0);
            mRequestManagerProvider.get()
                    .load(media.getUri())
                    .centerCrop()
                    .into(mAlbumImage);

            // The count appears only for albums with more than one media, so a single-media album
            // hides it. INVISIBLE keeps its layout space.
            if (mediaList.size() > 1) {
                mAlbumCount.setText(String.valueOf(mediaList.size()));
                mAlbumCount.setVisibility(View.VISIBLE);
            } else {
                mAlbumCount.setVisibility(View.INVISIBLE);
            }

            // Example: 4 media with 4 uploaded shows the overlay and hides the progress bar. With
            // 2 of 4 uploaded, the overlay hides and the bar shows only if the upload has started.
            boolean areAllMediaUploaded = item.getUploadedMediaCount() == mediaList.size();
            if (areAllMediaUploaded) {
                mUploadedOverlay.setVisibility(View.VISIBLE);
                mUploadingProgressBar.setVisibility(View.INVISIBLE);
            } else {
                mUploadedOverlay.setVisibility(View.INVISIBLE);
                mUploadingProgressBar.setVisibility(item.isUploadedStarted() ? View.VISIBLE : View.INVISIBLE);
            }
        }

        @OnClick(R.id.uploading_item_choose_date)
        public void onChooseDateClicked(@Nonnull View view) {
            mListener.onChangeDateClicked(view, mItem);
        }

        @OnClick(R.id.uploading_item_choose_edit)
        public void onChooseTitleClicked(@Nonnull View view) {
            mListener.onChangeTitleClicked(view, mItem);
        }

        @OnClick(R.id.uploading_item_choose_share)
        public void onShareClicked(@Nonnull View view) {
            mListener.onShareClicked(view, mItem);
        }

        public void unbind() {
            // Loads a null source into the image view so the recycled row no longer uses the
            // previous album's image.
            mRequestManagerProvider.get().load((String) null).into(mAlbumImage);
        }
    }


    /**
     * Each callback gets the tapped view and the album currently bound to that row.
     */
    public interface ItemListener {
        void onChangeDateClicked(@Nonnull View view, @Nonnull Album item);

        void onChangeTitleClicked(@Nonnull View view, @Nonnull Album item);

        void onShareClicked(@Nonnull View view, @Nonnull Album item);
    }
}
