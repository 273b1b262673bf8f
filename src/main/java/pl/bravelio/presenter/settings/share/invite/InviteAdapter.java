/*
 * Drives a RecyclerView list of invitations split into header, empty, accepted and pending rows.
 * swapData receives a ready-made list; getItemViewType maps each item's class, and for invitations
 * its confirmed flag, to a view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder passes the item to the holder's bind. Accepted and pending rows turn clicks on
 * their action view into emissions delivered to the injected Listener, and onViewRecycled releases
 * those subscriptions. All holders read the single items list, which only swapData replaces.
 */
package pl.bravelio.presenter.settings.share.invite;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.InvitationData;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.GlideCircleBitmapTransformation;
import pl.bravelio.helper.detector.ChangesDetector;
import pl.bravelio.helper.detector.SimpleDetector;
import pl.bravelio.view.typeface.textview.ProximaRegularTextView;

import rx.Observer;
import rx.Subscription;
import rx.android.observables.ViewObservable;
import rx.functions.Func1;

public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.BaseViewHolder> implements ChangesDetector.ChangesAdapter {

    /**
     * View type codes; each must have a case in onCreateViewHolder, otherwise creating that row
     * throws.
     */
    private static final int HEADER_ITEM = 0;
    private static final int REGISTERED_ITEM = 2;
    private static final int NON_REGISTERED_ITEM = 3;
    private static final int EMPTY_ITEM = 4;

    /**
     * Supplies the observers that receive row clicks; each method is called once per bind and its
     * result is subscribed to that row's click stream.
     */
    public interface Listener {
        @Nonnull
        Observer<InvitationData> moreItemClick();

        @Nonnull
        Observer<String> resendInvitation();
    }

    @Nonnull
    private final RequestManagerProvider requestManagerProvider;

    @Nonnull
    private final LayoutInflater inflater;

    @Nonnull
    private final Listener listener;

    @Nonnull
    private final Resources resources;

    @Nonnull
    private final Context context;

    /**
     * Starts empty so getItemCount is zero until the first swapData.
     */
    @Nonnull
    private ImmutableList<InvitePresenter.BaseViewHolderItem> items = ImmutableList.of();

    @Nonnull
    private final ChangesDetector<InvitePresenter.BaseViewHolderItem, InvitePresenter.BaseViewHolderItem> changesDetector;

    @Override
    public int getItemViewType(int position) {

        // Example: a confirmed InvitationData yields REGISTERED_ITEM (2) and an unconfirmed one
        // NON_REGISTERED_ITEM (3); both header kinds share HEADER_ITEM and are told apart later in
        // HeaderViewHolder.bind.
        final InvitePresenter.BaseViewHolderItem item = items.get(position);

        if (item instanceof InvitePresenter.NonRegisteredHeaderItem
                || item instanceof InvitePresenter.RegisteredHeaderItem) {
            return HEADER_ITEM;
        } else if (item instanceof InvitePresenter.EmptyItem) {
            return EMPTY_ITEM;
        } else if (item instanceof InvitationData) {
            final InvitationData data = (InvitationData) item;
            return data.isConfirmed() ? REGISTERED_ITEM : NON_REGISTERED_ITEM;
        } else {
            // Any other item class fails here instead of reaching a holder that cannot show it.
            throw new RuntimeException("Invalid item type");
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // Releases the holder's click subscription and, for accepted rows, its avatar request
        // before the view is reused for another item.
        holder.recycle();

        super.onViewRecycled(holder);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case HEADER_ITEM:
                return new HeaderViewHolder(inflater.inflate(R.layout.item_header_invitation, parent, false));
            case REGISTERED_ITEM:
                return new RegisteredViewHolder(inflater.inflate(R.layout.item_registered_invitation, parent, false));
            case NON_REGISTERED_ITEM:
                return new NonRegisteredViewHolder(inflater.inflate(R.layout.item_not_registered_invitation, parent, false));
            case EMPTY_ITEM:
                return new EmptyViewHolder(inflater.inflate(R.layout.item_empty_invitation, parent, false));
            default:
                throw new RuntimeException("Invalid item type");
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Holders check the item type themselves; invitation rows ignore anything that is not
        // InvitationData.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Inject
    public InviteAdapter(@Nonnull RequestManagerProvider requestManagerProvider,
                         @Nonnull LayoutInflater inflater,
                         @Nonnull Listener listener,
                         @Nonnull Resources resources,
                         @Nonnull Context context) {
        this.requestManagerProvider = requestManagerProvider;
        this.inflater = inflater;
        this.listener = listener;
        this.resources = resources;
        this.context = context;

        // Created once here; swapData reuses this single detector for every new list.
        this.changesDetector = new ChangesDetector<>(new SimpleDetector<InvitePresenter.BaseViewHolderItem>());
    }

    public void swapData(ImmutableList<InvitePresenter.BaseViewHolderItem> invitations) {
        // items is replaced first, so any callback the detector makes on this adapter already sees
        // the new list through getItemCount and onBindViewHolder.
        this.items = invitations;
        this.changesDetector.newData(this, items, false);
    }

    /**
     * Base for all four row holders; the constructor binds annotated views via ButterKnife, so
     * subclass fields are usable once super returns.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        /**
         * recycle is called from onViewRecycled and bind from onBindViewHolder; a holder may be
         * bound many times, so bind has to overwrite everything a previous item set.
         */
        public abstract void recycle();

        public abstract void bind(InvitePresenter.BaseViewHolderItem item);
    }

    public class HeaderViewHolder extends BaseViewHolder {

        @InjectView(R.id.text_view)
        TextView textView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void recycle() {

        }

        @Override
        public void bind(InvitePresenter.BaseViewHolderItem item) {
            // RegisteredHeaderItem gets the registered-users title; every other item, including
            // NonRegisteredHeaderItem, gets the sent-invitations title.
            textView.setText(item instanceof InvitePresenter.RegisteredHeaderItem ?  R.string.invite_registere_users : R.string.invite_sent_invitations);
        }
    }

    public class EmptyViewHolder extends BaseViewHolder {

        @InjectView(R.id.text_view)
        TextView textView;

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void recycle() {

        }

        @Override
        public void bind(InvitePresenter.BaseViewHolderItem item) {
            // The text is fixed, so the bound item is ignored.
            textView.setText(R.string.empty_invitation_list);
        }
    }

    public class RegisteredViewHolder extends BaseViewHolder {

        @InjectView(R.id.avatar)
        ImageView avatar;

        @InjectView(R.id.name)
        ProximaRegularTextView name;

        @InjectView(R.id.registered_item_more)
        ImageView registeredItemMore;

        /**
         * Click subscription for the item currently bound; null when the holder is unbound or
         * recycled.
         */
        private Subscription subscription;

        public RegisteredViewHolder(View itemView) {
            super(itemView);

            ButterKnife.inject(this, itemView);
        }

        @Override
        public void recycle() {
            if (subscription != null) {
                subscription.unsubscribe();
                subscription = null;
            }

            // Loading a null model into avatar replaces the previous image request on that view,
            // so a reused row does not later show the old user's picture.
            requestManagerProvider.get().load((String) null).into(avatar);
        }

        @Override
        public void bind(InvitePresenter.BaseViewHolderItem item) {
            if (item instanceof InvitationData) {
                final InvitationData data  = (InvitationData) item;

                name.setText(data.getFirstnameRecipient());

                // The grey user drawable shows while loading and when the load fails, and the
                // transformation crops the result to a circle.
                requestManagerProvider.get()
                        .load(data.getInvitedUserAvatar())
                        .placeholder(resources.getDrawable(R.drawable.user_gray))
                        .error(resources.getDrawable(R.drawable.user_gray))
                        .transform(new GlideCircleBitmapTransformation(context))
                        .into(avatar);

                // Drops the subscription from a previous bind, otherwise one click would emit both
                // the old and the new row's data.
                if (subscription != null) {
                    subscription.unsubscribe();
                    subscription = null;
                }

                // false means nothing is emitted on subscribe, only on real clicks; each click is
                // mapped to the data captured in this bind, so the listener gets the
                // InvitationData of the row as now bound.
                subscription = ViewObservable.clicks(registeredItemMore, false)
                        .map(new Func1<View, InvitationData>() {
                            @Override
                            public InvitationData call(View view) {
                                return data;
                            }
                        })
                        .subscribe(listener.moreItemClick());

            }
        }
    }

    public class NonRegisteredViewHolder extends BaseViewHolder {

        @InjectView(R.id.email_address)
        ProximaRegularTextView emailAddress;

        @InjectView(R.id.invitation_resend)
        FrameLayout inviteResend;

        /**
         * Same role as in RegisteredViewHolder: the resend-click subscription of the current item,
         * or null.
         */
        private Subscription subscription;

        public NonRegisteredViewHolder(View itemView) {
            super(itemView);

            ButterKnife.inject(this, itemView);
        }

        @Override
        public void recycle() {
            // Pending rows load no image, so only the subscription needs releasing.
            if (subscription != null) {
                subscription.unsubscribe();
                subscription = null;
            }
        }

        @Override
        public void bind(InvitePresenter.BaseViewHolderItem item) {
            if (item instanceof InvitationData) {
                final InvitationData data  = (InvitationData) item;

                emailAddress.setText(data.getEmail());

                // Unsubscribing first keeps a rebound row from sending resend requests for two
                // invitations on one click.
                if (subscription != null) {
                    subscription.unsubscribe();
                    subscription = null;
                }

                // Each click on the resend container emits the bound invitation's id, not the
                // whole object, to the listener's resendInvitation observer.
                subscription = ViewObservable.clicks(inviteResend, false)
                        .map(new Func1<View, String>() {
                            @Override
                            public String call(View view) {
                                return data.getId();
                            }
                        })
                        .subscribe(listener.resendInvitation());
            }
        }
    }
}
