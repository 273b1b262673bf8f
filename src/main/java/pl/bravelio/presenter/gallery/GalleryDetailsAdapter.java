/*
 * Flattens a list of albums into one RecyclerView list: each album becomes a full-width header row
 * followed by one row per media item, shown in a staggered grid. swapData rebuilds the immutable
 * item list and hands it to a changes detector. getItemViewType picks a header or media holder
 * from each item's flag. Clicks in either holder go to the ItemListener, which setListener must
 * supply before the first holder is created. Pick-only-one mode only hides the header text.
 */
package pl.bravelio.presenter.gallery;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import pl.bravelio.helper.DateHelper;
import pl.bravelio.helper.detector.ChangesDetector;
import pl.bravelio.helper.detector.SimpleDetector;
import pl.bravelio.view.ProportionalImageView;

public class GalleryDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
		implements ChangesDetector.ChangesAdapter {
	/**
	 * View types that getItemViewType returns and onCreateViewHolder switches on.
	 */
	public static final int TYPE_HEADER_VIEW = 0;
	public static final int TYPE_MEDIA_VIEW = 1;

	public interface ItemListener {
		void onMediaClicked(@Nonnull View view, @Nonnull MediaUri mediaUri, Album album);

		void onHeaderClicked(@Nonnull View view, @Nonnull Album album);
	}

	@Inject
	RequestManagerProvider mRequestManagerProvider;

	/**
	 * Starts empty, so getItemCount is 0 before the first swapData. swapData replaces the whole
	 * list rather than changing it.
	 */
	@Nonnull
	private ImmutableList<GalleryDetailsItem> mItems = ImmutableList.of();

	@Nullable
	private ItemListener mListener;

	private boolean mIsOnlyPickOneMode;

	/**
	 * Receives each new item list from swapData, together with this adapter.
	 */
	private final ChangesDetector<GalleryDetailsItem, GalleryDetailsItem> mChangesDetector =
			new ChangesDetector<GalleryDetailsItem, GalleryDetailsItem>(new SimpleDetector<GalleryDetailsItem>());

	@Inject
	public GalleryDetailsAdapter() {
	}

	@Override
	public int getItemCount() {
		return mItems.size();
	}

	@Nonnull
	private GalleryDetailsItem getItem(int position) {
		// An out-of-range position fails with IllegalStateException rather than an index error.
		Preconditions.checkState(position >= 0 && position < mItems.size());

		return Preconditions.checkNotNull(mItems.get(position));
	}

	@Override
	public int getItemViewType(int position) {
		GalleryDetailsItem item = getItem(position);
		return item.isHeader() ? TYPE_HEADER_VIEW : TYPE_MEDIA_VIEW;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		// Holders capture the listener when they are created, so it must be set first. A later
		// setListener does not reach holders that already exist.
		Preconditions.checkNotNull(mListener);
		RecyclerView.ViewHolder result;
		switch (viewType) {
			case TYPE_HEADER_VIEW:
				View headerItemView = LayoutInflater.from(viewGroup.getContext())
						.inflate(R.layout.gallery_details_header, viewGroup, false);

				// Headers span the full width of the staggered grid
				StaggeredGridLayoutManager.LayoutParams params =
						new StaggeredGridLayoutManager.LayoutParams(StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
								StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);

				// Full span makes the header fill the whole row across all columns.
				params.setFullSpan(true);

				headerItemView.setLayoutParams(params);
				result = new HeaderViewHolder(headerItemView, mListener);
				break;

			case TYPE_MEDIA_VIEW:
				View mediaItemView = LayoutInflater.from(viewGroup.getContext())
						.inflate(R.layout.gallery_details_item, viewGroup, false);
				// Media holders also get the request provider, which they use to load images.
				result = new MediaViewHolder(mediaItemView, mRequestManagerProvider, mListener);
				break;

			default:
				throw new RuntimeException("Unknown view type");
		}
		return result;
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		GalleryDetailsItem item = getItem(position);
		if (item.isHeader()) {
			HeaderViewHolder headerViewHolder = (HeaderViewHolder) viewHolder;
			// The casts assume the holder type matches the item. This holds because
			// getItemViewType uses the same isHeader flag.
			headerViewHolder.bind(item, mIsOnlyPickOneMode);
		} else {
			MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
			mediaViewHolder.bind(item);
		}
	}

	@Override
	public void onViewRecycled(RecyclerView.ViewHolder holder) {
		super.onViewRecycled(holder);
		// Only media holders load images, so only they are unbound when recycled.
		if (holder instanceof MediaViewHolder) {
			MediaViewHolder viewHolder = (MediaViewHolder) holder;
			viewHolder.unbind();
		}
	}

	/**
	 * Read at bind time, so a change shows only on rows bound afterwards.
	 */
	public void setIsOnlyPickOneMode(boolean isOnlyPickOneMode) {
		this.mIsOnlyPickOneMode = isOnlyPickOneMode;
	}

	public void swapData(@Nonnull ImmutableList<Album> albums) {
		ImmutableList.Builder<GalleryDetailsItem> list = ImmutableList.builder();
		// Example: two albums with 3 and 1 media items give [header, m, m, m, header, m], which is
		// six rows.
		for (Album album : albums) {
			list.add(new GalleryDetailsItem(true, album, null));

			List<MediaUri> mediaList = album.getMediaList();
			// Every album must carry at least one media item. An empty album throws
			// IllegalStateException before mItems is assigned, so the old list stays.
			Preconditions.checkState(mediaList.size() > 0);

			for (MediaUri media : mediaList) {
				list.add(new GalleryDetailsItem(false, album, media));
			}
		}
		mItems = list.build();
		mChangesDetector.newData(this, mItems, false);
	}

	public void setListener(@Nonnull ItemListener listener) {
		this.mListener = Preconditions.checkNotNull(listener);
	}

	public static class MediaViewHolder extends RecyclerView.ViewHolder {
		@InjectView(R.id.gallery_image)
		ProportionalImageView mImage;

		@InjectView(R.id.gallery_image_play_icon)
		ImageView mPlayIcon;

		@InjectView(R.id.gallery_tick_view)
		FrameLayout mTickView;

		private GalleryDetailsItem item;

		private final RequestManagerProvider mRequestManagerProvider;
		private final ItemListener mListener;

		public MediaViewHolder(View itemView, RequestManagerProvider requestManagerProvider, ItemListener listener) {
			super(itemView);

			ButterKnife.inject(this, itemView);
			mRequestManagerProvider = requestManagerProvider;
			mListener = listener;
		}

		/**
		 * Stores the item for onClicked, then loads the media URI center-cropped into mImage on
		 * every bind.
		 */
		public void bind(GalleryDetailsItem item) {
			this.item = item;
			MediaUri mediaUri = item.getMedia();
			mRequestManagerProvider.get()
					.load(mediaUri.getUri())
					.centerCrop()
					.into(mImage);

			// INVISIBLE rather than GONE keeps the icon's space in the layout.
			mPlayIcon.setVisibility(mediaUri.isVideo() ? View.VISIBLE : View.INVISIBLE);

			mTickView.setVisibility(mediaUri.isSelected() ?
					View.VISIBLE : View.INVISIBLE);
		}

		@OnClick(R.id.gallery_details_layout)
		public void onClicked(@Nonnull View view) {
			// Reports the media and album from the most recent bind.
			mListener.onMediaClicked(view, this.item.getMedia(), this.item.getAlbum());
		}

		public void unbind() {
			// Called from onViewRecycled. Loads a null source into mImage so the recycled view
			// does not keep the previous item's image.
			mRequestManagerProvider.get().load((String) null).into(mImage);
		}
	}

	public static class HeaderViewHolder extends RecyclerView.ViewHolder {
		@InjectView(R.id.gallery_header_date_textview)
		TextView mDateTextView;

		@InjectView(R.id.gallery_header_text)
		TextView mGalleryHeaderText;

		private GalleryDetailsItem mItem;

		private final ItemListener mListener;

		public HeaderViewHolder(View itemView, ItemListener listener) {
			super(itemView);

			ButterKnife.inject(this, itemView);
			mListener = listener;
		}

		public void bind(GalleryDetailsItem item, boolean isOnlyPickOneMode) {
			// GONE removes the header text from the layout in pick-only-one mode.
			mGalleryHeaderText.setVisibility(isOnlyPickOneMode ? View.GONE : View.VISIBLE);
			mItem = item;
			// Shows the album's creation date as formatted by DateHelper.
			mDateTextView.setText(DateHelper.formatDate(item.getAlbum().getCreationDate()));
		}

		@OnClick(R.id.gallery_details_header_layout)
		public void onClicked(@Nonnull View view) {
			mListener.onHeaderClicked(view, mItem.getAlbum());
		}
	}
}
