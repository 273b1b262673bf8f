/*
 * Shows a list of photo albums with one check box per row and keeps a list of the album ids the
 * user has selected. The dialog passes each new album list to swapData, which replaces items and
 * hands the list, together with this adapter, to a ChangesDetector. Each row's ViewHolder reads
 * its checked state from checkedAlbumIds. A click adds or removes that album's id and then rebinds
 * every row. getSelectedAlbumsId hands the same list to the caller. Cover images load through the
 * request manager from RequestManagerProvider, and recycle clears a row's cover when the holder is
 * reused.
 */
package pl.bravelio.presenter.timeline.add_photo_dialog;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.PhotoAlbumResponse;
import pl.bravelio.api.model.photoalbum.PhotoAlbumPreview;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.detector.ChangesDetector;
import pl.bravelio.helper.detector.SimpleDetector;

import rx.Subscription;

public class AddToPhotoAlbumAdapter extends RecyclerView.Adapter<AddToPhotoAlbumAdapter.ViewHolder> implements ChangesDetector.ChangesAdapter {

    @Nonnull
    private final RequestManagerProvider requestManagerProvider;
    @Nonnull
    private final LayoutInflater inflater;

    @Nonnull
    private final Resources resources;

    @Nonnull
    private final ChangesDetector<PhotoAlbumResponse, PhotoAlbumResponse> changesDetector;
    /**
     * Starts empty, so getItemCount returns 0 until the first swapData call.
     */
    @Nonnull
    private ImmutableList<PhotoAlbumResponse> items = ImmutableList.of();
    /**
     * Holds ids of selected albums, matched with equals by contains and remove.
     * getSelectedAlbumsId returns this same instance, so later changes are visible to whoever
     * holds it.
     */
    private ArrayList<String> checkedAlbumIds = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_select_photo_album, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row renders the PhotoAlbumPreview nested inside the response, not the response
        // itself.
        holder.bind(items.get(position).getPhotoAlbum());
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Clears the cover before the framework recycles the holder, so a reused row does not keep
        // the previous album's image.
        holder.recycle();
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.album_title)
        TextView albumTitle;

        @InjectView(R.id.album_subtitle)
        TextView albumSubtitle;

        @InjectView(R.id.cover)
        ImageView cover;

        @InjectView(R.id.select_photo_album_check_box)
        CheckBox checkBox;
        private PhotoAlbumPreview item;
        private Subscription subscription;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        /**
         * Calls recycle first so no earlier image request stays aimed at cover. It then sets item
         * before isChecked runs, because isChecked reads item's id. A null title or subtitle falls
         * back to a string resource. The cover shows the first photo, or the placeholder when the
         * photo list is null or empty.
         */
        public void bind(PhotoAlbumPreview item) {
            recycle();
            this.item = item;
            checkBox.setChecked(isChecked());
            albumTitle.setText(item.getTitle() == null ? resources.getString(R.string.empty_title) : item.getTitle());
            albumSubtitle.setText(item.getSubTitle() == null ? resources.getString(R.string.empty_subtitle) : item.getSubTitle());
            if (item.getPhotos() != null && !item.getPhotos().isEmpty()) {
                requestManagerProvider.get()
                        .load(item.getPhotos().get(0))
                        .placeholder(R.drawable.placeholder)
                        .error(R.drawable.placeholder)
                        .centerCrop()
                        .into(cover);
            } else {
                cover.setImageResource(R.drawable.placeholder);
            }
        }


        /**
         * Tapping the box toggles it by itself; onAlbumClick then sets the box from
         * checkedAlbumIds, so the final state matches the list. Example: the id is absent and the
         * tap checks the box; onAlbumClick sees the id absent, sets the box to true and adds the
         * id.
         */
        @OnClick(R.id.select_photo_album_check_box)
        public void onCheckBoxClick() {
            onAlbumClick();
        }

        @OnClick(R.id.album_container)
        public void onAlbumClick() {
            // The current state comes from the id list, not from the check box.
            boolean checked = isChecked();
            if (checked){
                // remove(Object) drops only the first match. add runs only when the id is absent,
                // so each id appears at most once.
                checkedAlbumIds.remove(item.getId());
                checkBox.setChecked(false);
            }else {
                checkBox.setChecked(true);
                checkedAlbumIds.add(item.getId());
            }
            // Rebinds every row from position 0 through items.size(), so all check boxes are
            // redrawn from the id list.
            notifyItemRangeChanged(0,items.size());
        }

        private boolean isChecked() {
            return checkedAlbumIds.contains(item.getId());
        }


        public void recycle() {
            if (subscription != null) {
                subscription.unsubscribe();
                subscription = null;
            }

            // Loads a null model into cover so that any earlier request aimed at this view is
            // replaced.
            requestManagerProvider.get()
                    .load((String) null)
                    .into(cover);
        }
    }

    @Inject
    public AddToPhotoAlbumAdapter(
            @Nonnull RequestManagerProvider requestManagerProvider,
            @Nonnull LayoutInflater inflater,
            @Nonnull Resources resources) {

        this.requestManagerProvider = requestManagerProvider;
        this.inflater = inflater;
        this.resources = resources;

        // The detector is built once here and reused by every swapData call.
        changesDetector = new ChangesDetector<>(new SimpleDetector<>());
    }

    public ArrayList<String> getSelectedAlbumsId() {
        return checkedAlbumIds;
    }

    /**
     * items is assigned before the detector runs, so any notification it sends sees the new count
     * through getItemCount.
     */
    public void swapData(ImmutableList<PhotoAlbumResponse> photoAlbumResponses) {
        items = photoAlbumResponses;
        changesDetector.newData(this, items,false);
    }
}
