/*
 * Shows Facebook photo items as a grid of images loaded by URL, and tracks which URLs the user has
 * selected. bindAdapter appends items, onBindViewHolder hands positions to ViewHolder.bind, and a
 * holder's click adds or removes its URL in mSelectedUrlList and shows or hides its tick.
 */
package pl.bravelio.presenter.gallery;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.FacebookPhotoItem;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.view.ProportionalImageView;

public class GalleryFacebookDetailsAdapter extends RecyclerView.Adapter<GalleryFacebookDetailsAdapter.ViewHolder> {
    @Inject
    LayoutInflater mLayoutInflater;
    @Inject
    RequestManagerProvider mRequestManagerProvider;
    private List<FacebookPhotoItem> mList = new ArrayList<>();
    /**
     * Selection is kept by URL, so two items with the same URL share one tick state.
     */
    private ArrayList<String> mSelectedUrlList = new ArrayList<>();

    /**
     * The constructor arguments are not stored; mLayoutInflater and mRequestManagerProvider are
     * set by members injection after construction.
     */
    @Inject
    public GalleryFacebookDetailsAdapter(LayoutInflater layoutInflater, RequestManagerProvider requestManagerProvider) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = Preconditions.checkNotNull(mLayoutInflater.inflate(R.layout.gallery_details_item, parent, false));
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void bindAdapter(List<FacebookPhotoItem> response) {
		// A null response adds nothing but still triggers a full refresh.
		if (response != null ) {
            mList.addAll(response);
        }
        notifyDataSetChanged();
    }

    /**
     * Keeps the given list itself, so later clicks change the caller's list too; a null list is
     * ignored.
     */
    public void setSelectedUrlList(ArrayList<String> list) {
        if (list != null) {
            mSelectedUrlList = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list that the holders edit.
     */
    public ArrayList<String> getSelectedUrlList() {
        return mSelectedUrlList;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.gallery_image)
        ProportionalImageView galleryImage;
        @InjectView(R.id.gallery_image_play_icon)
        ImageView galleryImagePlayIcon;
        @InjectView(R.id.gallery_tick_view)
        FrameLayout galleryTickView;

        private int mPosition;
        private String mUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            itemView.setTag(this);
        }

        public void bind(int position) {
            mPosition = position;
            mUrl = mList.get(mPosition).url;

            // Hidden on every bind, since this adapter shows no play marker.
            galleryImagePlayIcon.setVisibility(View.GONE);

            mRequestManagerProvider
                .get()
                .load(mUrl)
                .into(galleryImage);

            // The tick is set on each bind either way, because a recycled holder may still show
            // the previous item's state.
            if (mSelectedUrlList.contains(mUrl)) {
                galleryTickView.setVisibility(View.VISIBLE);
            } else {
                galleryTickView.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.gallery_details_layout)
        public void onItemClick() {
            // An empty or null URL, as in a holder that was never bound, leaves the selection
            // unchanged.
            if (TextUtils.isEmpty(mUrl)) {
                return;
            }

            if (mSelectedUrlList.contains(mUrl)) {
                mSelectedUrlList.remove(mUrl);
                galleryTickView.setVisibility(View.GONE);
            } else {
                mSelectedUrlList.add(mUrl);
                galleryTickView.setVisibility(View.VISIBLE);
            }
        }
    }
}
