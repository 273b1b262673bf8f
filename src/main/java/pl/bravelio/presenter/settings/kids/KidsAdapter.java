/*
 * Displays KidsResponse entries as RecyclerView rows, one per entry, each showing a name, an age
 * line and a circular avatar. bindAdapter replaces the list and redraws. onCreateViewHolder
 * inflates a row and injects its views through ViewHolder.init. onBindViewHolder passes the
 * position to ViewHolder.bind, which reads the entry from the adapter's shared list. A tap on a
 * row's edit button goes to the listener set by setListener, with the kid last bound into that
 * row.
 */
package pl.bravelio.presenter.settings.kids;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.Collections;
import java.util.List;

import pl.bravelio.R;
import pl.bravelio.api.model.Kid;
import pl.bravelio.api.model.KidResponse;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.helper.GlideCircleBitmapTransformation;
import pl.bravelio.view.typeface.textview.GTPressuraRegularTextView;
import pl.bravelio.view.typeface.textview.ProximaSemiboldTextView;

public class KidsAdapter extends RecyclerView.Adapter<KidsAdapter.ViewHolder> {

    /**
     * Receives the Kid currently shown in the row whose edit button was tapped.
     */
    public interface OnEditListener {
        void onEditKid(Kid kid);
    }

    private final Resources mResources;
    private final DateHelper mDateHelper;
    private final LayoutInflater mLayoutInflater;
    private final Context mContext;
    private OnEditListener mListener;
    private final RequestManagerProvider mRequestManagerProvider;


    /**
     * Starts as an immutable empty list, so getItemCount returns 0 before the first bindAdapter
     * call.
     */
    private List<KidResponse> mList = Collections.emptyList();

    public KidsAdapter(Context context, LayoutInflater layoutInflater, DateHelper dateHelper, Resources resources, RequestManagerProvider requestManagerProvider) {
        mContext = context;
        mRequestManagerProvider = requestManagerProvider;
        mLayoutInflater = layoutInflater;
        mDateHelper = dateHelper;
        mResources = resources;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View convertView = mLayoutInflater.inflate(R.layout.kid_item, parent, false);
        final ViewHolder viewHolder = new ViewHolder(convertView);
        // init has to run before bind, because bind writes into the view fields that the injection
        // fills in.
        return viewHolder.init(convertView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(position);
    }

    /**
     * Keeps the given list by reference rather than copying it and redraws every row; passing null
     * would make getItemCount throw a NullPointerException.
     */
    public void bindAdapter(List<KidResponse> list) {
        mList = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.choose_kid_item_avatar_imageview)
        ImageView mChooseKidItemAvatarImageview;
        @InjectView(R.id.choose_kid_item_name_textview)
        GTPressuraRegularTextView mChooseKidItemNameTextview;
        @InjectView(R.id.choose_kid_item_age_textview)
        ProximaSemiboldTextView mChooseKidItemAgeTextview;
        @InjectView(R.id.choose_kid_item_layout)
        LinearLayout mChooseKidItemLayout;


        private Kid mKid;
        private int mPosition;

        public ViewHolder(final View itemView) {
            super(itemView);
        }

        public ViewHolder init(View convertView) {
            ButterKnife.inject(this, convertView);
            convertView.setTag(this);
            return this;
        }

        public void bind(int position) {
            // Reads the adapter's current list, so the position has to be valid for the list most
            // recently passed to bindAdapter.
            mKid = mList.get(position).getKid();
            mChooseKidItemNameTextview.setText(mKid.getFirstname());

            // Each count is passed twice: once as a number in the format and once as the quantity
            // that picks the plural form of its unit word. For example, 2 years and 1 month
            // selects the plural strings for 2 and for 1 separately.
            DateHelper.Age age = mDateHelper.calculateAge(mKid.getBornAt());
            String timelineHeader = mResources.getString(R.string.timeline_header_age, age.getYears(),
                    mResources.getQuantityString(R.plurals.timeline_header_years, age.getYears()),
                    age.getMonths(), mResources.getQuantityString(R.plurals.timeline_header_months, age.getMonths()));
            mChooseKidItemAgeTextview.setText(timelineHeader);

            // The request manager is fetched from the provider on every bind, and the placeholder
            // stays until the avatar loads and is cropped by the circle transform.
            mRequestManagerProvider.get()
                    .load(mKid.getAvatarUrl())
                    .transform(new GlideCircleBitmapTransformation(mContext))
                    .placeholder(R.drawable.user_gray)
                    .into(mChooseKidItemAvatarImageview);

            mPosition = position;
        }

        @OnClick(R.id.bt_edit_kid)
        public void onEditClick() {
            if (mListener != null) {
                mListener.onEditKid(mKid);
            }
        }
    }

    public void setListener(OnEditListener listener) {
        mListener = listener;
    }
}
