/*
 * Feeds a RecyclerView of groups, where each row shows the group name and a checkbox. The set of
 * checked group ids lives in mCheckedIds, apart from the list itself. Because of that, checks
 * survive view recycling and calls to bindAdapter. Each ViewHolder records the position it was
 * last bound to, and its click and check handlers use it to look up their GroupResponse in mList.
 * Row clicks go to the listener; checkbox changes update mCheckedIds directly.
 */
package pl.bravelio.presenter.share_dialog;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.bravelio.R;
import pl.bravelio.api.model.group.Group;
import pl.bravelio.api.model.group.GroupResponse;

public class ShareGroupAdapter extends RecyclerView.Adapter<ShareGroupAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until bindAdapter is called.
     */
    private List<GroupResponse> mList = Collections.emptyList();
    /**
     * Kept free of duplicates: every add below is guarded by a contains check.
     */
    private List<String> mCheckedIds = new ArrayList<>();

    private final LayoutInflater mLayoutInflater;
    private final OnGroupItemClickListener mListener;


    public ShareGroupAdapter(LayoutInflater layoutInflater, OnGroupItemClickListener listener) {
        mLayoutInflater = layoutInflater;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View convertView = mLayoutInflater.inflate(R.layout.share_group_item, parent, false);
        final ShareGroupAdapter.ViewHolder viewHolder = new ShareGroupAdapter.ViewHolder(convertView);
        return viewHolder.init(convertView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Must run before setChecked, because a real state change fires onCheckChange, which reads
        // mPosition. For example, a recycled holder last showing checked group A is rebound to
        // unchecked group B. setChecked(false) then looks up B and finds nothing to remove; with
        // A's stale position it would drop A's id.
        viewHolder.bindPosition(position);
        Group group = mList.get(position).group;
        viewHolder.textView.setText(group.getGroupName());
        viewHolder.mGroupCheckbox.setChecked(mCheckedIds.contains(group.id));
    }

    /**
     * Keeps the caller's list reference and leaves mCheckedIds alone, so ids of groups no longer
     * listed stay checked.
     */
    public void bindAdapter(List<GroupResponse> list) {
        mList = list;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, so a caller's edits show up on the next bind.
     */
    public List<String> getCheckedIds() {
        return mCheckedIds;
    }

    /**
     * Merges rather than replaces. With [a] checked, passing [a, b] gives [a, b].
     */
    public void bindCheckedItems(List<String> ids) {
        for (String id : ids) {
            if (!mCheckedIds.contains(id)) {
                mCheckedIds.add(id);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Adds every group in the current list; nothing is ever unchecked here.
     */
    public void bindAllItems() {
        for (GroupResponse group : mList) {
            if (!mCheckedIds.contains(group.group.getId())) {
                mCheckedIds.add(group.group.getId());
            }
        }
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.text)
        TextView textView;
        @InjectView(R.id.checkbox_item)
        CheckBox mGroupCheckbox;
        /**
         * Position from the last onBindViewHolder call; both handlers use it to index mList.
         */
        private int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public ViewHolder init(View convertView) {
            ButterKnife.inject(this, convertView);
            convertView.setTag(this);
            return this;
        }

        public void bindPosition(int position) {
            mPosition = position;
        }

        @OnClick(R.id.group_item)
        public void onGroupClick() {
            mListener.onGroupClick(mList.get(mPosition));
        }

        @OnCheckedChanged(R.id.checkbox_item)
        public void onCheckChange() {
            // Mirrors the checkbox state into mCheckedIds. It runs both on user taps and when
            // onBindViewHolder changes the checked state.
            String id = mList.get(mPosition).group.getId();
            if (mGroupCheckbox.isChecked()) {
                if (!mCheckedIds.contains(id)) {
                    mCheckedIds.add(id);
                }
            } else {
                if (mCheckedIds.contains(id)) {
                    mCheckedIds.remove(id);
                }
            }
        }
    }

    /**
     * Gets the whole GroupResponse of the clicked row, not only its id.
     */
    public interface OnGroupItemClickListener {
        void onGroupClick(GroupResponse group);
    }
}
