/*
 * Lists an album for editing in a RecyclerView. swapData sets the album and redraws all rows, and
 * getItemCount counts the cover plus the pages. Each holder binds either the cover or a page, with
 * text and an image loaded through the request manager taken from RequestManagerProvider. A holder
 * remembers which kind of row it shows, so its click reports the cover or the page to the
 * ItemListener.
 */
package pl.bravelio.presenter.shopping.photoalbum.editalbum;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.photoalbum.PhotoAlbum;
import pl.bravelio.api.model.photoalbum.PhotoAlbumCover;
import pl.bravelio.api.model.photoalbum.PhotoAlbumPage;
import pl.bravelio.dagger.annotation.RequestManagerProvider;

/**
 * The album being edited: row 0 is its cover, then one row per page. Clicks go to the listener.
 */
public class EditAlbumAdapter extends RecyclerView.Adapter<EditAlbumAdapter.ViewHolder> {

    public interface ItemListener {
        void onCoverClicked(@Nonnull View view, @Nonnull PhotoAlbumCover albumCover);

        void onMediaClicked(@Nonnull View view, @Nonnull PhotoAlbumPage media);
    }

    @Nonnull
    private final RequestManagerProvider mRequestManagerProvider;
    @Nonnull
    private final LayoutInflater mInflater;
    @Nonnull
    private final Resources mResources;

    @Nullable
    private PhotoAlbum mPhotoAlbum;
    /**
     * setListener must be called before any row can be clicked, because ViewHolder.onClick calls
     * this without a null check.
     */
    @Nullable
    private ItemListener mListener;

    @Inject
    public EditAlbumAdapter(@Nonnull RequestManagerProvider requestManagerProvider,
                            @Nonnull LayoutInflater inflater, @Nonnull Resources resources) {
        mRequestManagerProvider = requestManagerProvider;
        mInflater = inflater;
        mResources = resources;
    }

    public void setListener(@Nonnull ItemListener listener) {
        mListener = Preconditions.checkNotNull(listener);
    }

    /**
     * Passing null clears the list, and getItemCount drops to 0. notifyDataSetChanged rebinds
     * every row without per-item animations.
     */
    public void swapData(PhotoAlbum photoAlbum) {
        mPhotoAlbum = photoAlbum;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: an album with 4 pages gives 5 rows, with the cover at 0 and the pages at 1 to
        // 4.
        return mPhotoAlbum == null ? 0 : 1 + mPhotoAlbum.getPages().size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.edit_album_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding needs an album. With none set, getItemCount is 0, so no row should reach this
        // point.
        Preconditions.checkNotNull(mPhotoAlbum);
        if (position == 0) {
            holder.bind(mPhotoAlbum.getCover());
        } else {
            // Shifts past the cover row: row 3 shows the page at list index 2.
            holder.bind(mPhotoAlbum.getPages().get(position - 1));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final ImageView mImage;
        private final TextView mTitle;
        private final TextView mSubtitle;
        /**
         * After a bind exactly one of mCover and mPage is set. Each bind clears the other, so a
         * recycled holder never reports the item it showed before.
         */
        private PhotoAlbumCover mCover;
        private PhotoAlbumPage mPage;

        public ViewHolder(View itemView) {
            super(itemView);
            mImage = (ImageView) itemView.findViewById(R.id.edit_album_item_image);
            mTitle = (TextView) itemView.findViewById(R.id.edit_album_item_title);
            mSubtitle = (TextView) itemView.findViewById(R.id.edit_album_item_subtitle);
            itemView.setOnClickListener(this);
        }

        void bind(PhotoAlbumCover cover) {
            mCover = cover;
            mPage = null;
            // A missing title or subtitle shows a hint string instead of an empty line.
            mTitle.setText(cover.getTitle() == null ? mResources.getString(R.string.edit_cover_title_hint) : cover.getTitle());
            mSubtitle.setText(cover.getSubtitle() == null ? mResources.getString(R.string.edit_cover_subtitle_hint) : cover.getSubtitle());
            // Without a media id the URL passed is null, even if the cover has one, so only the
            // placeholder is shown.
            loadImage(cover.getMediaId() == null ? null : cover.getMediaUrl(), R.drawable.placeholder_fotoalbum);
        }

        void bind(PhotoAlbumPage page) {
            mCover = null;
            mPage = page;
            // The page number fills the edit_album_page format string. The subtitle is the page's
            // title.
            mTitle.setText(mResources.getString(R.string.edit_album_page, page.getPage()));
            mSubtitle.setText(page.getTitle());
            // Same rule as the cover: no media id means a null URL and the plain placeholder.
            loadImage(page.getMediaId() == null ? null : page.getMediaUrl(), R.drawable.placeholder);
        }

        private void loadImage(String url, int placeholder) {
            // The same drawable serves as both placeholder and error image, so a failed load looks
            // like an empty slot. A new request manager is fetched for every load.
            mRequestManagerProvider.get().load(url).placeholder(placeholder).error(placeholder).centerCrop().into(mImage);
        }

        @Override
        public void onClick(View view) {
            // Before the first bind both are null, and the click is ignored.
            if (mCover != null) {
                mListener.onCoverClicked(view, mCover);
            } else if (mPage != null) {
                mListener.onMediaClicked(view, mPage);
            }
        }
    }
}
