/*
 * Shows a list of invitations. Each invitation expands into a header row with the sender's first
 * name, one row per kid, and then a delete row if its status is confirmed or a confirm/reject row
 * if not. swapData flattens the invitations into mItems, which getItemCount, getItemViewType and
 * onBindViewHolder all index by position. onCreateViewHolder inflates the layout for each view
 * type. Button taps in the holders go to the OnInvitationAction given to setOnClickListener,
 * carrying the ids captured in bind. Dagger must fill the injected fields before kid rows are
 * created or bound.
 */
package pl.bravelio.presenter.settings.share.invites_list;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.model.InvitationData;
import pl.bravelio.api.model.InvitationKid;
import pl.bravelio.api.model.Invitations;
import pl.bravelio.api.model.Kid;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.DateHelper;
import pl.bravelio.helper.GlideCircleBitmapTransformation;

public class InviteListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * View-type codes stored in InviteDetailsItem. onCreateViewHolder, onBindViewHolder and
   * getItemViewType all throw on any other value.
   */
  public static final int TYPE_HEADER_VIEW = 0x00;
  public static final int TYPE_KID_VIEW = 0x01;
  public static final int TYPE_BUTTON_VIEW = 0x02;
  public static final int TYPE_CONFIRMED = 0x03;

  @Inject
  RequestManagerProvider mRequestManagerProvider;
  @Inject
  Context mContext;
  @Inject
  DateHelper mDateHelper;
  @Inject
  Resources mResources;

  /**
   * Holds the last list passed to swapData; rows are read only from mItems.
   */
  private List<Invitations> mInvitationList = Collections.emptyList();
  /**
   * setOnClickListener must be called before any row button is tapped, because the holders call
   * this field without a null check.
   */
  private OnInvitationAction mOnInvitationAction;
  @Nonnull
  private ImmutableList<InviteDetailsItem> mItems = ImmutableList.of();

  @Inject
  public InviteListAdapter() {}

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    RecyclerView.ViewHolder holder;
    switch (viewType) {
      case TYPE_HEADER_VIEW: {
        View headerItemView = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.invite_item_header, viewGroup, false);
        holder = new HeaderViewHolder(headerItemView);
        break;
      }

      case TYPE_KID_VIEW: {
        View kidItemView = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.invite_list_kid_item, viewGroup, false);

        // Kid holders receive the adapter's injected provider, so injection must be done before
        // the first kid row is created.
        holder = new KidViewHolder(kidItemView, mRequestManagerProvider);
        break;
      }

      case TYPE_BUTTON_VIEW: {
        View buttonItemView = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.invite_item_button, viewGroup, false);

        holder = new ButtonViewHolder(buttonItemView);
        break;
      }

      case TYPE_CONFIRMED: {
        View confirmItemView = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.invite_item_confirm, viewGroup, false);

        holder = new ConfirmedStatusViewHolder(confirmItemView);
        break;
      }

      default:
        throw new RuntimeException("Unknown view type");

    }

    return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    int viewType = holder.getItemViewType();
    // Every row carries its invitation, so this lookup works for all row types; kid rows also read
    // their kid from the same item.
    InvitationData invitationItem = mItems.get(position).getInvitations().invitationData;

    switch (viewType) {
      case TYPE_HEADER_VIEW:
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        headerViewHolder.bind(invitationItem);
        break;

      case TYPE_KID_VIEW:
        KidViewHolder kidViewHolder = (KidViewHolder) holder;
        // Only kid rows are built with a non-null InvitationKid in swapData.
        Kid kidItem = mItems.get(position).getInvitationKidData().kidData;
        kidViewHolder.bind(kidItem);
        break;

      case TYPE_BUTTON_VIEW:
        ButtonViewHolder buttonViewHolder = (ButtonViewHolder) holder;
        buttonViewHolder.bind(invitationItem);
        break;

      case TYPE_CONFIRMED:
        ConfirmedStatusViewHolder confirmedStatusViewHolder = (ConfirmedStatusViewHolder) holder;
        confirmedStatusViewHolder.bind(invitationItem);
        break;

      default:
        throw new RuntimeException("Unknown view type");

    }
  }

  @Override
  public int getItemViewType(int position) {

    InviteDetailsItem inviteDetailsItem = mItems.get(position);

    int type;

    // Returns the stored code unchanged after checking that it is one of the four known types.
    switch (inviteDetailsItem.getViewType()) {
      case TYPE_HEADER_VIEW:
        type = TYPE_HEADER_VIEW;
        break;

      case TYPE_KID_VIEW:
        type = TYPE_KID_VIEW;
        break;

      case TYPE_BUTTON_VIEW:
        type = TYPE_BUTTON_VIEW;
        break;

      case TYPE_CONFIRMED:
        type = TYPE_CONFIRMED;
        break;

      default:
        throw new RuntimeException("Unknown view type");

    }
    return type;
  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }

  /**
   * Rebuilds all rows and calls notifyDataSetChanged, so every visible row is bound again.
   * Example: a confirmed invitation with two kids followed by an unconfirmed one with none gives
   * [header, kid, kid, confirmed, header, button], which is six rows. An empty list gives zero
   * rows.
   */
  public void swapData(@Nonnull ImmutableList<Invitations> invitationList) {
    mInvitationList = invitationList;

    ImmutableList.Builder<InviteDetailsItem> list = ImmutableList.builder();

    for (Invitations invitation : invitationList) {

      list.add(new InviteDetailsItem(TYPE_HEADER_VIEW, invitation, null));

      // invitationKidList must not be null; an empty list adds no kid rows.
      List<InvitationKid> kidList = invitation.invitationKidList;
      for (InvitationKid invitationKid : kidList) {
        list.add(new InviteDetailsItem(TYPE_KID_VIEW, invitation, invitationKid));
      }

      // An exact, case-sensitive match on "confirmed". Any other status gets the confirm/reject
      // row, and the status must not be null.
      if (invitation.invitationData.getInvitationStatus().equals("confirmed")) {
        list.add(new InviteDetailsItem(TYPE_CONFIRMED, invitation, null));
      } else {
        list.add(new InviteDetailsItem(TYPE_BUTTON_VIEW, invitation, null));
      }
    }

    mItems = list.build();
    notifyDataSetChanged();
  }

  public void setOnClickListener(OnInvitationAction onInvitationAction) {
    mOnInvitationAction = onInvitationAction;
  }

  public class HeaderViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.sender_name) TextView mSenderName;

    public HeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.inject(this, itemView);
    }

    public void bind(InvitationData invitationData) {
      mSenderName.setText(invitationData.getFirstnameSender());
    }
  }

  public class KidViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.kid_born_date) TextView mKidBorn;
    @InjectView(R.id.kid_name) TextView mKidName;
    @InjectView(R.id.kid_avatar) ImageView mKidAvatar;

    RequestManagerProvider mRequestManagerProvider;

    public KidViewHolder(View itemView, RequestManagerProvider requestManagerProvider) {
      super(itemView);
      mRequestManagerProvider = requestManagerProvider;
      ButterKnife.inject(this, itemView);
    }

    public void bind(Kid kidItem) {
      // The format takes the years, a plural word for years, the months and a plural word for
      // months. getQuantityString picks each word from the same count, so each word agrees with
      // its number.
      DateHelper.Age age = mDateHelper.calculateAge(kidItem.getBornAt());
      final String ageString = mContext.getString(R.string.timeline_header_age, age.getYears(),
        mResources.getQuantityString(R.plurals.timeline_header_years, age.getYears()),
        age.getMonths(),
        mResources.getQuantityString(R.plurals.timeline_header_months, age.getMonths()));

      mKidBorn.setText(ageString);
      mKidName.setText(kidItem.getFirstname());
      // The avatar loads through the injected request manager with GlideCircleBitmapTransformation
      // applied before it is shown in mKidAvatar.
      mRequestManagerProvider.get()
          .load(kidItem.getAvatarUrl())
          .transform(new GlideCircleBitmapTransformation(mContext))
          .into(mKidAvatar);
    }
  }

  public class ButtonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by bind. Holders are reused across positions, so a tap acts on the invitation bound most
     * recently.
     */
    private String mInvitationId;

    public ButtonViewHolder(View itemView) {
      super(itemView);
      ButterKnife.inject(this, itemView);
    }

    public void bind(InvitationData invitationData) {
      mInvitationId = invitationData.getId();
    }

    @OnClick(R.id.invite_confirm)
    public void confirmInvitation() {
      mOnInvitationAction.confirmInvitation(mInvitationId);
    }

    @OnClick(R.id.invite_reject)
    public void rejectInvitation() {
      mOnInvitationAction.rejectInvitation(mInvitationId);
    }
  }

  public class ConfirmedStatusViewHolder extends RecyclerView.ViewHolder {
    private String mInvitationId;
    /**
     * The delete callback needs the group id as well as the invitation id, so both are captured in
     * bind.
     */
    private String mGroupId;

    public ConfirmedStatusViewHolder(View itemView) {
      super(itemView);
      ButterKnife.inject(this, itemView);
    }

    public void bind(InvitationData invitationData) {
      mInvitationId = invitationData.getId();
      mGroupId = invitationData.getGroupId();
    }

    @OnClick(R.id.invite_delete)
    public void deleteInvitation() {
      mOnInvitationAction.deleteInvitation(mInvitationId, mGroupId);
    }
  }

  /**
   * Receives the ids captured when the tapped row was bound: only the invitation id for confirm
   * and reject, and the invitation id plus the group id for delete.
   */
  public interface OnInvitationAction {

    public void confirmInvitation(String invitationId);

    public void rejectInvitation(String invitationId);

    public void deleteInvitation(String invitationId, String groupId);
  }
}
