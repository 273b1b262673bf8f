/*
 * Shows a mixed list of invitations and messages in a RecyclerView. getItemViewType maps each item
 * to a view type: a confirmed invitation, a pending invitation or a message. onCreateViewHolder
 * inflates the matching layout and holder, and onBindViewHolder fills it in, loading avatars as
 * circular images and formatting relative dates through DateHelper. The injected fields must be
 * set before the RecyclerView creates or binds any row, because both paths use them. Clicks on
 * confirm, reject and message rows go to the single Listener that setOnClickListener registers,
 * and swapData replaces the whole list and redraws every row.
 */
package pl.bravelio.presenter.invitation_notification;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.collect.ImmutableList;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.InvitationData;
import pl.bravelio.api.model.Invitations;
import pl.bravelio.api.model.Kid;
import pl.bravelio.api.model.messages.MessageResponse;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.helper.GlideCircleBitmapTransformation;
import pl.bravelio.view.typeface.textview.ProximaRegularTextView;

public class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These constants must equal the literal values 0, 1 and 2 that getItemViewType returns,
     * because onCreateViewHolder and onBindViewHolder switch on them.
     */
    public static final int TYPE_PENDING = 0;
    public static final int TYPE_CONFIRMED = 1;
    public static final int TYPE_MESSAGE = 2;

    /**
     * These fields are filled from outside by the injection adapter and are read by the inner
     * holder classes as well as by the adapter.
     */
    @Inject RequestManagerProvider requestManagerProvider;
    @Inject @ForActivity Context context;
    @Inject DateHelper dateHelper;
    @Inject Resources resources;
    @Inject LayoutInflater mLayoutInflater;
    /**
     * The listener stays null until setOnClickListener is called. Only the message click path
     * checks it for null.
     */
    private Listener listener;


    /**
     * The list always holds a non-null value and starts empty, so getItemCount returns 0 before
     * the first swapData call.
     */
    @Nonnull
    private ImmutableList<NotificationPresenter.NotificationBaseItem> items = ImmutableList.of();

    /**
     * A view type other than the three constants throws, so every type getItemViewType can return
     * needs a case here. Rows are inflated without being attached to the parent, which is how
     * RecyclerView expects item views.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_PENDING:
                View pendingView = mLayoutInflater.inflate(R.layout.invite_list_notification_pending_item, parent, false);
                holder = new PendingViewHolder(pendingView);
                break;
            case TYPE_CONFIRMED:
                View confirmedView = mLayoutInflater.inflate(R.layout.invite_list_notification_confirmed_item, parent, false);
                holder = new ConfirmedViewHolder(confirmedView);
                break;
            case TYPE_MESSAGE:
                View convertView = mLayoutInflater.inflate(R.layout.message_item, parent, false);
                // Unlike the other two holders, the message holder does not bind its views in its
                // constructor. init has to run before bind, or its view fields would still be
                // null.
                MessageViewHolder viewHolder = new MessageViewHolder(convertView);
                holder = viewHolder.init(convertView);
                break;
            default:
                throw new RuntimeException("Unknown view type");
        }
        return holder;
    }

    /**
     * The constructor binds the five annotated views right away. The holder keeps no item data,
     * because the adapter sets click listeners on every bind.
     */
    public class PendingViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.kid_avatar)
        ImageView kidAvatar;
        @InjectView(R.id.kid_name)
        ProximaRegularTextView kidName;
        @InjectView(R.id.kid_born_date)
        ProximaRegularTextView invitationDate;
        @InjectView(R.id.invite_confirm)
        ProximaRegularTextView inviteConfirm;
        @InjectView(R.id.invite_reject)
        ProximaRegularTextView inviteReject;

        public PendingViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * The constructor binds the avatar, title and date views. A confirmed row has no action views.
     */
    public class ConfirmedViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.kid_avatar)
        ImageView kidAvatar;
        @InjectView(R.id.kid_name)
        ProximaRegularTextView senderTextView;
        @InjectView(R.id.kid_born_date)
        ProximaRegularTextView invitationDate;

        public ConfirmedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    /**
     * As an inner class, the holder reaches the adapter's listener, dateHelper, context and
     * requestManagerProvider.
     */
    class MessageViewHolder extends RecyclerView.ViewHolder {

        /**
         * This field holds the message from the last bind call, so a click reports the message
         * currently shown in this recycled row.
         */
        private MessageResponse mMessage;

        @InjectView(R.id.message_imageview)
        ImageView mMessageImageview;
        @InjectView(R.id.message_text)
        ProximaRegularTextView mMessageText;
        @InjectView(R.id.message_date)
        ProximaRegularTextView mMessageDate;

        public MessageViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Besides binding views and the click handler, init stores the holder as the view's tag
         * and returns the holder so the call can be chained.
         */
        public MessageViewHolder init(View convertView) {
            ButterKnife.inject(this, convertView);
            convertView.setTag(this);
            return this;
        }

        /**
         * A click before any bind passes a null message to the listener. A click while no listener
         * is registered is ignored.
         */
        @OnClick(R.id.message_item)
        public void onMessageClick() {
            if (listener != null) {
                listener.onMessageClick(mMessage);
            }
        }

        /**
         * bind reads the message's text and user avatar URL and formats its creation time as a
         * relative span in minutes.
         */
        public void bind(MessageResponse message) {
            mMessage = message;

            mMessageDate.setText(dateHelper.getRelativeTimeSpanInMinutesFromFullDate(message.getCreatedTime()));
            mMessageText.setText(message.message.getText());

            // The avatar is cropped to a circle, and the blank-avatar drawable shows until the
            // image loads.
            requestManagerProvider.get()
                    .load(message.user.getAvatarUrl())
                    .placeholder(R.drawable.avatar_blank)
                    .transform(new GlideCircleBitmapTransformation(context))
                    .into(mMessageImageview);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // items.get throws if the position is outside the current list, so positions must come
        // from the list that swapData last set.
        NotificationPresenter.NotificationBaseItem notificationBaseItem = items.get(position);
        // The message branch needs all three checks to agree. Otherwise an invitation item falls
        // through to the else branch, and any other item type is left unbound.
        if (getItemViewType(position) == TYPE_MESSAGE && holder instanceof MessageViewHolder && notificationBaseItem instanceof MessageResponse) {
            ((MessageViewHolder) holder).bind(((MessageResponse) notificationBaseItem));
        } else if (notificationBaseItem instanceof Invitations) {

            Invitations item = (Invitations) notificationBaseItem;
            final InvitationData invitationItem = item.invitationData;
            // Only the first kid of the invitation supplies the avatar. An empty kid list throws
            // IndexOutOfBoundsException.
            Kid singleKidData = item.invitationKidList.get(0)
                                                      .kidData;
            String firstKidAvatarUrl = singleKidData.getAvatarUrl();

            // The title is three parts joined by single spaces: the localized title, the sender's
            // first name, and the localized continuation, as in "<title> Anna <continuation>" for
            // a sender named Anna.
            String itemTitleString =
                    String.format("%s %s %s", context.getString(R.string.invitation_item_title), invitationItem.getFirstnameSender(),
                            context.getString(R.string.invitation_item_title_continuation));

            CharSequence date = dateHelper.getRelativeTimeSpanInMinutesFromFullDate(notificationBaseItem.getCreatedTime());

            // This switch uses the holder's own view type rather than the item's. A pending
            // invitation later bound to a confirmed holder would therefore get confirmed-row
            // handling.
            switch (holder.getItemViewType()) {
                case TYPE_PENDING:
                    PendingViewHolder pendingViewHolder = (PendingViewHolder) holder;

                    requestManagerProvider.get()
                            .load(firstKidAvatarUrl)
                            .transform(new GlideCircleBitmapTransformation(context))
                            .into(pendingViewHolder.kidAvatar);

                    pendingViewHolder.invitationDate.setText(date);
                    pendingViewHolder.kidName.setText(itemTitleString);

                    // Listeners are replaced on every bind, and they capture this item's
                    // invitation id, so a recycled row reports the invitation it currently shows.
                    pendingViewHolder.inviteConfirm.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            listener.confirmInvitation(invitationItem.getId());
                        }
                    });

                    pendingViewHolder.inviteReject.setOnClickListener(new View.OnClickListener() {
                        @Override public void onClick(View view) {
                            listener.rejectInvitation(invitationItem.getId());
                        }
                    });

                    break;
                case TYPE_CONFIRMED:
                    ConfirmedViewHolder confirmedViewHolder = (ConfirmedViewHolder) holder;
                    // A confirmed row shows the same avatar, title and date as a pending row, but
                    // it sets no click handlers.
                    requestManagerProvider.get()
                            .load(firstKidAvatarUrl)
                            .transform(new GlideCircleBitmapTransformation(context))
                            .into(confirmedViewHolder.kidAvatar);
                    confirmedViewHolder.invitationDate.setText(date);
                    confirmedViewHolder.senderTextView.setText(itemTitleString);
                    break;
                default:
                    throw new RuntimeException("Unknown view type");
            }
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int notificationType;
        NotificationPresenter.NotificationBaseItem item = items.get(position);
        if (item instanceof Invitations) {
            notificationType = ((Invitations) item).invitationData.isConfirmed() ? 1 : 0;
        } else if (item instanceof MessageResponse) {
            notificationType = 2;
        } else {
            throw new RuntimeException("Unknown view type");
        }
        return notificationType;
    }

    /**
     * The list is swapped as a whole and every row is redrawn, with no item-level change
     * notifications. The caller must pass a non-null list.
     */
    public void swapData(@Nonnull ImmutableList<NotificationPresenter.NotificationBaseItem> invitationList) {
        items = invitationList;
        notifyDataSetChanged();
    }

    /**
     * Each invitation action carries the id from the invitation data, and a message click carries
     * the bound MessageResponse, which may be null.
     */
    public interface Listener {
        void confirmInvitation(String invitationId);

        void rejectInvitation(String invitationId);

        void onMessageClick(MessageResponse message);
    }

    /**
     * Only one listener is kept, so each call replaces the previous one, and passing null removes
     * it.
     */
    public void setOnClickListener(Listener listener) {
        this.listener = listener;
    }
}
