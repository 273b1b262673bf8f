/*
 * RecyclerView adapter showing one row per Kid, with first name, birth date text and a
 * circle-cropped avatar loaded by Glide. Its Context, LayoutInflater and RequestManagerProvider
 * come by field injection, so they must be set before the RecyclerView asks for rows. swapData
 * replaces the whole list and redraws every row.
 */
package pl.bravelio.presenter.settings.share.invites_list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.Kid;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.GlideCircleBitmapTransformation;

public class InviteListKidAdapter extends RecyclerView.Adapter<InviteListKidAdapter.ViewHolder> {

    @Inject
    Context mContext;
    @Inject
    LayoutInflater mLayoutInflater;
    @Inject
    RequestManagerProvider mRequestManagerProvider;
    /**
     * Starts as an empty list, so getItemCount returns 0 until data is swapped in.
     */
    private List<Kid> kidList = Collections.<Kid>emptyList();

    @Inject
    public InviteListKidAdapter() {

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.kid_born_date)
        TextView mKidData;
        @InjectView(R.id.kid_name)
        TextView mKidName;
        @InjectView(R.id.kid_avatar)
        ImageView mKidAvatar;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Binds the annotated views from the inflated row and returns this, so a holder can be
         * created and bound in one expression.
         */
        public ViewHolder init(View view) {
            ButterKnife.inject(this, view);
            return this;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the row's layout params resolve against it.
        View view = mLayoutInflater.inflate(R.layout.invite_list_kid_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder.init(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Kid kidItem = kidList.get(position);
        holder.mKidName.setText(kidItem.getFirstname());
        holder.mKidData.setText(kidItem.getBornAt());
        // Starts a new Glide request on each bind. Loading into a recycled ImageView replaces any
        // earlier load still pending for that view, so a stale avatar does not appear.
        mRequestManagerProvider
                .get()
                .load(kidItem.getAvatarUrl())
                .transform(new GlideCircleBitmapTransformation(mContext))
                .into(holder.mKidAvatar);
    }

    @Override
    public int getItemCount() {
        return kidList.size();
    }

    /**
     * Keeps the list by reference, not a copy. notifyDataSetChanged then rebinds every visible
     * row.
     */
    public void swapData(List<Kid> kids) {
        kidList = kids;
        notifyDataSetChanged();
    }
}
