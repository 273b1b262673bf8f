/*
 * Lists kids with avatar and first name and lets the user toggle a selection on each one.
 * bindAdapter swaps in the kid responses. Each bind loads the avatar through the injected request
 * provider with a GlideCircleBitmapTransformation and shows the selector when the kid's guid is in
 * the checked ids. The checked id list is shared by all holders, changed by clicks and
 * setLastViewKid, and returned by getKidIds.
 */
package pl.bravelio.presenter.addmoments.choose_kids;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.Kid;
import pl.bravelio.api.model.KidResponse;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.GlideCircleBitmapTransformation;

public class ChooseKidsCircleAdapter extends RecyclerView.Adapter<ChooseKidsCircleAdapter.ViewHolder> {

    @Inject
    LayoutInflater mLayoutInflater;
    @Inject
    RequestManagerProvider mRequestManagerProvider;
    @Inject @ForActivity Context mContext;

    /**
     * Starts empty, so getItemCount is zero until bindAdapter supplies data.
     */
    private List<KidResponse> mList = Collections.emptyList();
    /**
     * Holds guids in insertion order. Both setLastViewKid and the click toggle add an id only when
     * it is absent, so there are no duplicates.
     */
    private ArrayList<String> mCheckedIds = new ArrayList<>();

    @Inject
    public ChooseKidsCircleAdapter() { }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = mLayoutInflater.inflate(R.layout.choose_kid_circle_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(convertView);
        return viewHolder.init(convertView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.bind(position, mList.get(position).getKid());
    }

    public void bindAdapter(List<KidResponse> data) {
        // The list is kept by reference and a full refresh follows. Checked ids are untouched, so
        // selections survive new data.
        mList = data;
        notifyDataSetChanged();
    }

    public ArrayList<String> getKidIds() {
        return mCheckedIds;
    }

    /**
     * Preselects one kid. Calling it twice with the same guid still leaves a single entry.
     */
    public void setLastViewKid(String lastViewKid) {
        if(!mCheckedIds.contains(lastViewKid)) {
            mCheckedIds.add(lastViewKid);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.choose_kids_avatar)
        ImageView mChooseKidsAvatar;
        @InjectView(R.id.choose_kids_selector)
        ImageView mChooseKidsSelector;
        @InjectView(R.id.choose_kids_name) TextView mChooseKidsName;
        private String mKidId;
        private int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ViewHolder init(View convertView) {
            ButterKnife.inject(this, convertView);
            convertView.setTag(this);
            return this;
        }

        public boolean isChecked() {
            return mCheckedIds.contains(mKidId);
        }

        @SuppressWarnings("ResourceType")
        public void bind(int position, Kid kid) {
            mPosition = position;
            // The click handler acts on mKidId and mPosition, so they are refreshed on every bind
            // for the recycled holder.
            mKidId = kid.getGuid();
            mRequestManagerProvider.get()
                    .load(kid.getAvatarUrl())
                    .transform(new GlideCircleBitmapTransformation(mContext))
                    .into(mChooseKidsAvatar);

            mChooseKidsName.setText(kid.getFirstname());
            mChooseKidsSelector.setVisibility(isChecked() ? View.VISIBLE : View.GONE);
        }

        @OnClick(R.id.choose_kids_item)
        public void onChooseKidsClick() {
            boolean checked = isChecked();
            // notifyItemChanged only schedules a rebind, so the toggle below is already applied
            // when bind redraws the selector. For example, a checked kid is removed and then drawn
            // with its selector GONE.
            notifyItemChanged(mPosition);
            if(checked) {
                mCheckedIds.remove(mKidId);
            } else {
                mCheckedIds.add(mKidId);
            }
        }
    }
}
