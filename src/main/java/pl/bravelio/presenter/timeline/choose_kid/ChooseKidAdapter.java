/*
 * Shows the kids to pick from as a RecyclerView of a full-width header plus kid cells, and tracks
 * which kid ids are selected. It receives item lists as an RxJava Action1, so each emission
 * replaces the list and refreshes every row. The selection list is set by setKidsIds, changed in
 * place by KidViewHolder clicks and read back through getKidIds. isFollowedKid records whether the
 * current pick is a kid that is not the user's own, which makes that kid the only selection.
 */
package pl.bravelio.presenter.timeline.choose_kid;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.Kid;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.GlideCircleBitmapTransformation;

import rx.functions.Action1;

public class ChooseKidAdapter extends RecyclerView.Adapter<ChooseKidAdapter.ViewHolder>
        implements Action1<ImmutableList<ChooseKidPresenter.BasicChooseKidItem>> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder.
     */
    private static final int HEADER_TYPE = 0;
    private static final int KID_TYPE = 1;

    @Nonnull
    private final RequestManagerProvider requestManagerProvider;

    @Nonnull
    private final LayoutInflater layoutInflater;

    @Nonnull
    private final Context context;

    @Nonnull
    private ImmutableList<ChooseKidPresenter.BasicChooseKidItem> items
            = ImmutableList.of();
    /**
     * Ids of the checked kids; after setKidsIds this is the caller's own list object, not a copy,
     * so clicks edit that list directly.
     */
    private ArrayList<String> mCheckedIds = new ArrayList<>();
    /**
     * True when the last pick was a followed (not own) kid; the next click then starts from an
     * empty selection.
     */
    private boolean isFollowedKid;


    @Inject
    public ChooseKidAdapter(@Nonnull LayoutInflater layoutInflater,
                            @Nonnull RequestManagerProvider requestManagerProvider,
                            @Nonnull @ForActivity Context context) {
        this.layoutInflater = layoutInflater;
        this.requestManagerProvider = requestManagerProvider;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        switch (viewType) {
            case HEADER_TYPE:
                View view = layoutInflater.inflate(R.layout.choose_kid_header_item, parent, false);
                // The header spans both grid columns: full span in the staggered grid and
                // match-parent width.
                StaggeredGridLayoutManager.LayoutParams sglp = new StaggeredGridLayoutManager.LayoutParams(
                        StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);
                sglp.setFullSpan(true);
                view.setLayoutParams(sglp);
                holder = new HeaderViewHolder(view);
                break;
            case KID_TYPE:
                holder = new KidViewHolder(layoutInflater.inflate(R.layout.choose_kid_circle_item, parent, false));
                break;
            default:
                // Only the two codes from getItemViewType can reach here.
                throw new RuntimeException("Unknown view type " + viewType);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Any HeaderKidItem gets the header layout; everything else, including items that are not
        // Kid, gets a kid cell.
        if (items.get(position) instanceof ChooseKidPresenter.HeaderKidItem) {
            return HEADER_TYPE;
        }
        return KID_TYPE;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void call(ImmutableList<ChooseKidPresenter.BasicChooseKidItem> basicChooseKidItems) {
        // With exactly one preselected id, marks the state as followed when that id belongs to a
        // Kid in the new list that is not the user's own, so the next click clears it first. Zero
        // or several preselected ids leave the flag as it was.
        if (mCheckedIds != null  && mCheckedIds.size() == 1) {
            String id = mCheckedIds.get(0);
            for (ChooseKidPresenter.BasicChooseKidItem item : basicChooseKidItems) {
                if (item instanceof Kid && id.equals(((Kid) item).getGuid()) && !((Kid) item).isMyKid()) {
                    isFollowedKid = true;
                }
            }
        }
        items = basicChooseKidItems;
        // Full refresh because the whole list is replaced.
        notifyDataSetChanged();
    }

    public void setKidsIds(@Nonnull ArrayList<String> kidsIds) {
        mCheckedIds = kidsIds;
        // Rebinds every row so each selector matches the new ids.
        notifyDataSetChanged();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        holder.recycle();
    }

    public ArrayList<String> getKidIds() {
        return mCheckedIds;
    }

    //region ViewHolder
    public abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        public abstract void bind(int position);

        public abstract void recycle();
    }


    public class HeaderViewHolder extends ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
        }

        @Override
        public void recycle() {
        }
    }


    public class KidViewHolder extends ViewHolder {

        @InjectView(R.id.choose_kids_avatar)
        ImageView mChooseKidsAvatar;
        @InjectView(R.id.choose_kids_selector)
        ImageView mChooseKidsSelector;
        @InjectView(R.id.choose_kids_name)
        TextView mChooseKidsName;

        private Kid kid;
        private int mPosition;

        public KidViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(int position) {
            ChooseKidPresenter.BasicChooseKidItem basicChooseKidItem = items.get(position);
            mPosition = position;
            // A non-Kid item at a kid position leaves the row showing whatever it last bound.
            if (basicChooseKidItem instanceof Kid) {
                kid = (Kid) basicChooseKidItem;
                requestManagerProvider.get().load(kid.getAvatarUrl())
                        .transform(new GlideCircleBitmapTransformation(context))
                        .into(mChooseKidsAvatar);
                mChooseKidsName.setText(kid.getFirstname());
                // The selector shows only when this kid's guid is in mCheckedIds.
                mChooseKidsSelector.setVisibility(isChecked() ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void recycle() {
        }

        @OnClick(R.id.choose_kids_item)
        public void onChooseKidsClick() {
            // kid is null until bind has seen a Kid item, so clicks on such a row do nothing.
            if (kid != null) {
                // Example: with own kids A and B checked, clicking followed kid C finds the flag
                // false, sets it true, and since C is unchecked clears the list and adds C, giving
                // [C]; clicking own kid A next clears [C] because the flag is true, resets the
                // flag and adds A, giving [A]. A followed kid is picked on its own, while own kids
                // can be combined.
                if (isFollowedKid) {
                    mCheckedIds.clear();
                }
                if (!kid.isMyKid()) { //followedKid
                    isFollowedKid = true;
                } else {
                    isFollowedKid = false;
                }
                boolean isCheckedItem = isChecked();
                // Clicking a checked own kid unchecks it.
                if (isCheckedItem) {
                    mCheckedIds.remove(kid.getGuid());
                } else {
                    if (!kid.isMyKid()) { //if not my kid, clear previously added kids
                        mCheckedIds.clear();
                    }
                    mCheckedIds.add(kid.getGuid());
                }
                // Every row is refreshed because checking one kid can uncheck others.
                notifyItemRangeChanged(0, items.size());
            }
        }

        /**
         * Needs kid to be set; it is called only from bind and the click handler after kid is
         * assigned.
         */
        private boolean isChecked() {
            return mCheckedIds.contains(kid.getGuid());
        }
    }
    //endregion
}
