/*
 * Lists groups by name, each row with a delete and an edit button, and passes taps to an optional
 * OnGroupActionListener. Each row reads its group from the adapter's shared list through the
 * position stored when it was bound, so a tap reports whatever item sits at that position in the
 * current list. If no listener is set, taps do nothing.
 */
package pl.bravelio.presenter.settings.share.group;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.Collections;
import java.util.List;

import pl.bravelio.R;
import pl.bravelio.api.model.group.Group;
import pl.bravelio.api.model.group.GroupResponse;

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.ViewHolder> {

    private final LayoutInflater mLayoutInflater;
    /**
     * The list starts empty, so getItemCount returns 0 until bindAdapter is called.
     */
    private List<GroupResponse> mList = Collections.emptyList();
    private OnGroupActionListener mListener;

    public GroupAdapter(final LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;

    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @InjectView(R.id.txtItemValue)
        TextView mTxtItemValue;
        @InjectView(R.id.btDelete)
        ImageView mBtDelete;
        @InjectView(R.id.btEdit)
        ImageView mBtEdit;
        /**
         * This is set on every bind, so a recycled holder reports the row it currently shows.
         */
        private int mPosition;

        public ViewHolder(final View itemView){
            super(itemView);
        }

        public ViewHolder init(View convertView){
            ButterKnife.inject(this, convertView);
            // The holder is also stored as the view's tag, so code holding only the view can reach
            // it.
            convertView.setTag(this);
            return this;
        }

        public void bindPosition(int position){
            mPosition = position;
        }
        @OnClick(R.id.txtItemValue)
        public void onGroupClick(){
            // A name tap passes the whole GroupResponse, while delete and edit pass only its
            // group.
            if(mListener != null) mListener.onGroupClick(mList.get(mPosition));
        }

        @OnClick(R.id.btDelete)
        public void onDeleteClick(){
            if(mListener != null) mListener.onDelete(mList.get(mPosition).group);
        }

        @OnClick(R.id.btEdit)
        public void onEditClick(){
            if(mListener != null) mListener.onEdit(mList.get(mPosition).group);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        final View convertView = mLayoutInflater.inflate(R.layout.group_item, viewGroup, false);
        final ViewHolder holder = new ViewHolder(convertView);
        return holder.init(convertView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(GroupAdapter.ViewHolder viewHolder, final int i) {
        viewHolder.bindPosition(i);
        // Only the group name is shown; the buttons need no per-row setup because their handlers
        // look the row up at tap time.
        final Group group = mList.get(i).group;
        viewHolder.mTxtItemValue.setText(group.getGroupName());
    }

    public void bindAdapter(final List<GroupResponse> data) {
        // The list is kept by reference and every row is redrawn, since any item may have changed.
        mList = data;
        notifyDataSetChanged();
    }

    public void setListener(final OnGroupActionListener listener){
        mListener = listener;
    }

    /**
     * A screen implements these callbacks to act on a row: editing, deleting or opening the tapped
     * group.
     */
    public interface OnGroupActionListener{
        void onEdit(final Group group);
        void onDelete(final Group group);
        void onGroupClick(final GroupResponse groupResponse);
    }
}
