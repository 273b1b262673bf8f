/*
 * Feeds a RecyclerView a long strip of tutorial feed images by cycling through six drawables. Each
 * row inflates tutorial_feed_item. Its ViewHolder binds the image view through ButterKnife in the
 * constructor, then sets the drawable chosen by position modulo six.
 */
package pl.bravelio.presenter.tutorial.page;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.dagger.annotation.RequestManagerProvider;

public class TutorialFeedAdapter extends RecyclerView.Adapter<TutorialFeedAdapter.ViewHolder> {

    @Nonnull
    private final Context context;
    @Nonnull
    private final RequestManagerProvider requestManagerProvider;
    @Nonnull
    private final LayoutInflater layoutInflater;

    /**
     * Six drawable ids are filled in by the constructor and never changed. The array's length is
     * the cycle length used in onBindViewHolder.
     */
    private final int[] items;

    @Inject
    public TutorialFeedAdapter(@Nonnull @ForActivity final Context context,
                               @Nonnull final RequestManagerProvider requestManagerProvider,
                               @Nonnull final LayoutInflater layoutInflater) {
        this.context = context;
        this.requestManagerProvider = requestManagerProvider;
        this.layoutInflater = layoutInflater;
        items = new int[] {
                R.drawable.tutorial_feed_1,
                R.drawable.tutorial_feed_2,
                R.drawable.tutorial_feed_3,
                R.drawable.tutorial_feed_4,
                R.drawable.tutorial_feed_5,
                R.drawable.tutorial_feed_6,
        };
        notifyDataSetChanged();
    }

    @Override
    public TutorialFeedAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.tutorial_feed_item, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Position serves as the id, so every row gets a distinct id even though the images
        // repeat.
        return position;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The position wraps over the six images. For position 13, 13 % 6 = 1 picks
        // tutorial_feed_2.
        holder.bind(items[ position % items.length ]);
    }

    @Override
    public int getItemCount() {
        // Fixed at 100 rows whatever the array holds. Positions 0 to 99 always land inside the
        // array through the modulo, so the images repeat about sixteen times.
        return 100;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.image_view) ImageView imageView;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Views must be bound here, before bind runs, or imageView would still be null there.
            ButterKnife.inject(this, itemView);
        }

        public void bind(final int drawableId) {
            imageView.setImageResource(drawableId);
        }

    }

}
