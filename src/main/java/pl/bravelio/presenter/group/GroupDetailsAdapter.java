/*
 * Shows a group's users as rows that each hold an avatar and a first name. bind replaces the whole
 * list with an immutable copy and redraws every row. onCreateViewHolder inflates a row, and
 * onBindViewHolder fills it from the user at that position. Each row loads its avatar through
 * Glide as a circle, with a gray user drawable while loading and on error. When a row is recycled,
 * its image request is released.
 */
package pl.bravelio.presenter.group;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;

import pl.bravelio.R;
import pl.bravelio.api.model.user.User;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.GlideCircleBitmapTransformation;
import pl.bravelio.view.typeface.textview.ProximaRegularTextView;

public class GroupDetailsAdapter extends RecyclerView.Adapter<GroupDetailsAdapter.ViewHolder> {

    /**
     * The list starts empty, so getItemCount is 0 until bind runs, and bind replaces it rather
     * than changing it in place.
     */
    @Nonnull private ImmutableList<User> items = ImmutableList.of();

    @Nonnull private final LayoutInflater layoutInflater;
    @Nonnull private final RequestManagerProvider requestManagerProvider;
    @Nonnull private final Resources resources;
    @Nonnull private final Context context;

    public GroupDetailsAdapter(LayoutInflater layoutInflater,
                               @Nonnull RequestManagerProvider requestManagerProvider,
                               @Nonnull Resources resources, @Nonnull Context context) {
        this.layoutInflater = layoutInflater;
        this.requestManagerProvider = requestManagerProvider;
        this.resources = resources;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(layoutInflater.inflate(R.layout.group_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView only asks for positions from 0 to getItemCount() - 1, which equals
        // items.size().
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override public void onViewRecycled(ViewHolder holder) {
        // The image request is cleared before the holder goes back to the pool.
        holder.recycle();
        super.onViewRecycled(holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.avatar) ImageView avatar;
        @InjectView(R.id.name) ProximaRegularTextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row's views are bound here, so avatar and name are set before any bind call.
            ButterKnife.inject(this, itemView);
        }

        public void bind(User user) {
            name.setText(user.getFirstName());

            // A request manager is taken from the provider on each bind rather than stored.
            requestManagerProvider.get()
                    .load(user.getAvatarUrl())
                    .placeholder(resources.getDrawable(R.drawable.user_gray))
                    .error(resources.getDrawable(R.drawable.user_gray))
                    .transform(new BitmapTransformation[]{new GlideCircleBitmapTransformation(context)})
                    .into(avatar);
        }

        public void recycle() {
            // Loading a null model releases the previous image request for this view
            requestManagerProvider.get()
                    .load((String) null)
                    .into(avatar);
        }
    }

    public void bind(List<User> items) {
        // The copy is a snapshot, so later changes to the caller's list don't reach the adapter.
        // Guava throws on a null list or a null element.
        this.items = ImmutableList.copyOf(items);

        // The whole list is redrawn, because old and new items are not compared.
        notifyDataSetChanged();
    }

}
