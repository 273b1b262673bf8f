/*
 * Shows the loaded groups as a single-choice list of radio buttons and remembers the chosen
 * group's id and name for the dialog to read. bindAdapter replaces the list and preselects its
 * first group. A click on a row records that row's group and posts a full refresh. On that
 * refresh, onBindViewHolder checks only the rows whose id equals the remembered id. Each holder
 * finds its group through the adapter's shared list, using the position stored when it was bound.
 */
package pl.bravelio.presenter.settings.share.group;

import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import java.util.Collections;
import java.util.List;

import pl.bravelio.R;
import pl.bravelio.api.model.group.Group;
import pl.bravelio.api.model.group.GroupResponse;

public class AddToGroupAdapter extends RecyclerView.Adapter<AddToGroupAdapter.ViewHolder> {

    private final LayoutInflater mLayoutInflater;
    /**
     * The list starts empty, so getItemCount returns 0 until bindAdapter is called.
     */
    private List<GroupResponse> mList = Collections.emptyList();
    /**
     * The selection is kept as an id rather than a position. For example, with ids A, B and C and
     * mCheckedId set to B, only the second row is drawn checked. It stays null until a non-empty
     * list is bound.
     */
    private String mCheckedId;
    private String mCheckedName;
    /**
     * The Handler is created on the constructing thread, so posted refreshes run on that thread's
     * looper.
     */
    private final Handler mHandler;


    public AddToGroupAdapter(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
        mHandler = new Handler();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @InjectView(R.id.checkbox_item)
        RadioButton mGroupButton;

        /**
         * This is set on every bind, so a recycled holder always reads the group of the row it
         * currently shows.
         */
        private int mPosition;
        private boolean isChecked;

        public ViewHolder(final View itemView){
            super(itemView);
        }

        public AddToGroupAdapter.ViewHolder init(View convertView){
            ButterKnife.inject(this, convertView);
            convertView.setTag(this);
            return this;
        }

        public void bindPosition(int position){
            mPosition = position;
        }
        @OnClick(R.id.checkbox_item)
        public void onCheckChange(){
            // The id and name are both taken from the same list entry, so getCheckedId and
            // getCheckedName describe one group.
            mCheckedId = mList.get(mPosition).group.getId();
            mCheckedName =  mList.get(mPosition).group.getGroupName();
            // This flips the button's current state; the refresh posted below then redraws every
            // row from mCheckedId.
            isChecked = !mGroupButton.isChecked();
            mGroupButton.setChecked(isChecked);
            // The refresh is posted rather than called directly, so it runs as a later message
            // after this click handler has returned.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public AddToGroupAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        View convertView = mLayoutInflater.inflate(R.layout.add_to_group_item, viewGroup, false);
        AddToGroupAdapter.ViewHolder holder = new AddToGroupAdapter.ViewHolder(convertView);
        return holder.init(convertView);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(AddToGroupAdapter.ViewHolder viewHolder, final int i) {
        viewHolder.bindPosition(i);
        final Group group = mList.get(i).group;
        viewHolder.mGroupButton.setText(group.getGroupName());
        // A row is checked only when its id matches the remembered one, which also unchecks
        // recycled rows left over from an earlier choice.
        viewHolder.mGroupButton.setChecked(group.getId().equals(mCheckedId));
    }

    public void bindAdapter(final List<GroupResponse> data) {
        // Null data becomes an empty list, so no rows are shown, no preselection happens and
        // mCheckedId keeps its earlier value.
        mList = data != null ? data : Collections.<GroupResponse>emptyList();
        if(mList !=null && !mList.isEmpty()){
            // Each non-empty load makes the first group the selection, replacing any earlier
            // choice.
            Group first = mList.get(0).group;
            mCheckedId = first.getId();
            mCheckedName = first.getGroupName();
        }
        notifyDataSetChanged();
    }

    public String getCheckedId(){
        return mCheckedId;
    }

    public String getCheckedName(){
        return mCheckedName;
    }
}
