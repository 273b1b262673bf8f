/*
 * Shows photo albums in a RecyclerView, one row per PhotoAlbumResponse. The list arrives through
 * swapData. onCreateViewHolder inflates the row layout and lets the ViewHolder bind its views, and
 * onBindViewHolder passes the album preview at that position to ViewHolder.bind. Edit, order and
 * remove clicks on a row go back out through the registered OnAlbumListAction. The injected
 * inflater, date helper, request manager provider and activity context are shared by all rows.
 */
package pl.bravelio.presenter.shopping.photoalbum.albumlist;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.PhotoAlbumResponse;
import pl.bravelio.api.model.photoalbum.PhotoAlbumPreview;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;

public class AlbumListAdapter extends RecyclerView.Adapter<AlbumListAdapter.ViewHolder> {

    @Inject
    LayoutInflater mLayoutInflater;
    @Inject
    RequestManagerProvider mRequestManagerProvider;
    @Inject
    DateHelper mDateHelper;
    @Inject
    @ForActivity
    Context mContext;
    /**
     * Null until the first swapData; getItemCount treats null as empty, so the adapter can be
     * attached before any data arrives.
     */
    private List<PhotoAlbumResponse> mPhotoAlbumResponseResponses;
    /**
     * Read only when a holder is created, so set it before rows appear; holders made earlier keep
     * the listener they were given.
     */
    private OnAlbumListAction mOnAlbumListAction;

    @Inject
    AlbumListAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.shop_album_list_element, parent, false);
        // The listener is captured once per holder here, and recycled holders keep it.
        ViewHolder viewHolder = new ViewHolder(view, mOnAlbumListAction);
        // init binds the row's views and returns the same holder.
        return viewHolder.init(view, mDateHelper);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is always below getItemCount, so it indexes the current list.
        PhotoAlbumPreview photoAlbumPreview = mPhotoAlbumResponseResponses.get(position).getPhotoAlbum();
        holder.bind(photoAlbumPreview, mRequestManagerProvider, mContext);
    }

    @Override
    public int getItemCount() {
        return mPhotoAlbumResponseResponses != null ? mPhotoAlbumResponseResponses.size() : 0;
    }

    /**
     * Keeps the given reference without copying and redraws every row; passing null makes the
     * count 0.
     */
    public void swapData(List<PhotoAlbumResponse> photoAlbumResponseResponses) {
        mPhotoAlbumResponseResponses = photoAlbumResponseResponses;
        notifyDataSetChanged();
    }

    public void setOnAlbumListClickListener(OnAlbumListAction onAlbumListAction) {
        mOnAlbumListAction = onAlbumListAction;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.album_title)
        TextView mAlbumTitle;
        @InjectView(R.id.album_subtitle)
        TextView mAlbumSubTitle;
        @InjectView(R.id.edit_album)
        TextView mEditAlbum;
        @InjectView(R.id.order_album)
        TextView mOrderAlbum;
        @InjectView(R.id.left_image)
        ImageView mLeftImage;
        @InjectView(R.id.center_image)
        ImageView mCenterImage;
        @InjectView(R.id.right_image)
        ImageView mRightImage;
        /**
         * The holder's own copy of the date helper, set by init; bind relies on init having run
         * first.
         */
        private DateHelper mDateHelper;
        /**
         * The album most recently bound to this row; the click handlers act on it, so a click
         * refers to the album currently shown.
         */
        private PhotoAlbumPreview mPhotoAlbumPreview;
        private OnAlbumListAction mOnAlbumListAction;

        /**
         * Creates a holder for a single album row.
         *
         * @param itemView The view that will be used to represent the items in the list.
         */
        public ViewHolder(View itemView, OnAlbumListAction onAlbumListAction) {
            super(itemView);
            mOnAlbumListAction = onAlbumListAction;
        }

        /**
         * Injects the annotated views from convertView and tags the view with this holder. It must
         * run before bind, which reads those views and mDateHelper.
         */
        public ViewHolder init(View convertView, DateHelper dateHelper) {
            ButterKnife.inject(this, convertView);
            convertView.setTag(this);

            mDateHelper = dateHelper;
            return this;
        }

        public void bind(PhotoAlbumPreview photoAlbum, RequestManagerProvider requestManagerProvider, Context context) {
            mPhotoAlbumPreview = photoAlbum;

            String title;
            // A null or empty title both fall back to the default string, because
            // TextUtils.isEmpty covers both cases.
            if (TextUtils.isEmpty(photoAlbum.getTitle())) {
                title = mContext.getString(R.string.default_album_title);
            } else {
                title = photoAlbum.getTitle();
            }

            mAlbumTitle.setText(title);

            // DateHelper turns the raw created-at string into the subtitle text.
            String createdAd = photoAlbum.getCreatedAt();
            mAlbumSubTitle.setText(mDateHelper.getTimeSpanWithFullMonthName(createdAd));

            Resources resources = context.getResources();

            // Albums marked as web-editor albums get a gray edit label and all others get the blue
            // one; the click listener stays attached in both cases.
            mEditAlbum.setTextColor(resources.getColor(photoAlbum.isWebEditor() ? R.color.light_gray : R.color.bravelio_blue));
            List<String> photos = photoAlbum.getPhotos();
            // Fills up to three preview slots. For example, with two photos firstUrl and secondUrl
            // are set and thirdUrl is null, so the right image is given a null URL.
            String firstUrl = photos.size() >= 1 ? photos.get(0) : null;
            String secondUrl = photos.size() >= 2 ? photos.get(1) : null;
            String thirdUrl = photos.size() >= 3 ? photos.get(2) : null;


            // All three slots are loaded on each bind, null URLs included, each with the same
            // placeholder and center crop.
            requestManagerProvider.get().load(firstUrl).placeholder(R.drawable.placeholder).centerCrop().into(mLeftImage);
            requestManagerProvider.get().load(secondUrl).placeholder(R.drawable.placeholder).centerCrop().into(mCenterImage);
            requestManagerProvider.get().load(thirdUrl).placeholder(R.drawable.placeholder).centerCrop().into(mRightImage);

        }

        @OnClick(R.id.edit_album)
        public void editAlbum() {
            mOnAlbumListAction.onEditAlbumList(mPhotoAlbumPreview);
        }

        @OnClick(R.id.order_album)
        public void orderAlbum() {
            mOnAlbumListAction.onOrderAlbumList(mPhotoAlbumPreview);
        }

        @OnClick(R.id.album_list_remove)
        public void removeAlbumList() {
            // Removal passes only the album id, while edit and order pass the whole preview.
            mOnAlbumListAction.removeAlbumList(mPhotoAlbumPreview.getId());
        }
    }

    /**
     * Callbacks for the three row actions, each called from the matching click handler of a row.
     */
    public interface OnAlbumListAction {
        void onEditAlbumList(PhotoAlbumPreview photoAlbumPreview);

        void onOrderAlbumList(PhotoAlbumPreview photoAlbumPreview);

        void removeAlbumList(String id);
    }
}
