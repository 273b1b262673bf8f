/*
 * Shows the invitation list for sharing settings and wires it to InvitePresenter. Dagger supplies
 * the adapter, presenter and helpers through the modules from getModules, and the view fields come
 * from the layout. While the fragment is resumed it subscribes to three presenter streams: item
 * lists feed the adapter, a chosen item opens RejectInvitationActivity for a result, and a resend
 * success shows a toast. onPause drops all three. A successful reject result or onRefresh pushes a
 * signal into the presenter's refresh subject.
 */
package pl.bravelio.presenter.settings.share.invite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.errorhandler.ErrorMessageHelper;
import pl.bravelio.api.model.InvitationData;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.dagger.FragmentModule;
import pl.bravelio.dagger.annotation.ForActivity;
import pl.bravelio.presenter.base.BaseApiLoaderFragment;
import pl.bravelio.presenter.settings.share.group.AddPartnerDialog;
import pl.bravelio.presenter.settings.share.group.AddToGroupDialog;
import pl.bravelio.presenter.settings.share.reject_invitation.RejectInvitationActivity;
import pl.bravelio.view.MyItemAnimator;
import pl.bravelio.view.typeface.textview.ProximaRegularTextView;

import rx.Observer;
import rx.functions.Action1;
import rx.observers.EmptyObserver;
import rx.subscriptions.CompositeSubscription;

public class InviteFragment extends BaseApiLoaderFragment implements InviteAdapter.Listener, DismissListener {

    /**
     * Matched in onActivityResult to recognise the reject screen's result.
     */
    private static final int REQUEST_CODE = 10101;

    @InjectView(R.id.recycler_view) RecyclerView recyclerView;
            @InjectView(R.id.btAddPartner)
    ProximaRegularTextView mAddPartner;
        @Inject InviteAdapter inviteAdapter;
    @Inject InvitePresenter presenter;
    @Inject ErrorMessageHelper errorMessageHelper;
    @Inject @ForActivity Context context;
    /**
     * Holds the subscriptions made in onResume; it is non-null only between onResume and onPause.
     */
    private CompositeSubscription compSubscription;
        @InjectView(R.id.add_parent_button_container)
    LinearLayout addParentButtonContainer;
    @Inject
    UserPreferences mUserPreferences;


    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        modules.add(new InviteFragmentModule(this));
        modules.add(new FragmentModule(this));
        return modules;
    }

    public static Fragment newInstance() {
        return new InviteFragment();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.invite_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The add-parent buttons show only while the preference says no parent has been invited;
        // otherwise GONE hides them and frees their space.
        addParentButtonContainer.setVisibility(!mUserPreferences.getIsParentInvited() ? View.VISIBLE : View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setItemAnimator(new MyItemAnimator());
        // The adapter comes from injection, so its listener is this fragment through the module's
        // provideListener.
        recyclerView.setAdapter(inviteAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Drops any leftover subscriptions before making new ones, so repeated resumes do not
        // stack observers on the presenter's streams.
        if (compSubscription != null) {
            compSubscription.unsubscribe(); compSubscription = null;
        }
        //noinspection ConstantConditions
        compSubscription = new CompositeSubscription();
        // Each item list is handed to the adapter through swapData; errors are shown through the
        // helper on the host activity's fragment manager.
        compSubscription.add(presenter.inviteItemsObservable().subscribe(new EmptyObserver<ImmutableList<InvitePresenter.BaseViewHolderItem>>() {
            @Override
            public void onError(Throwable e) {
                errorMessageHelper.showError(e, getActivity().getSupportFragmentManager());
            }

            @Override
            public void onNext(ImmutableList<InvitePresenter.BaseViewHolderItem> items) {
                inviteAdapter.swapData(items);
            }
        }));
        // Opens the reject screen with the chosen invitation under extra_item and waits for its
        // result under REQUEST_CODE.
        compSubscription.add(presenter.moreItemObservable().subscribe(new Action1<InvitationData>() {
            @Override
            public void call(InvitationData item) {
                Intent intent = RejectInvitationActivity.newIntent(context);
                intent.putExtra("extra_item", item);
                startActivityForResult(intent, REQUEST_CODE);
            }
        }));
        compSubscription.add(presenter.resendInvitationObservable().subscribe(new EmptyObserver<ApiSuccess>() {
            @Override
            public void onError(Throwable e) {
                errorMessageHelper.showError(e, getActivity().getSupportFragmentManager());
            }

            @Override
            public void onNext(ApiSuccess s) {
                Toast.makeText(getActivity(), getString(R.string.invite_resent), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK for this request code triggers a reload; every result still reaches the
        // superclass.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.refreshSubject().onNext(null);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btAddUser) public void onAddUserClicked() {
        AddToGroupDialog shareDialog = AddToGroupDialog.newInstance();
        // Registers this fragment on the dialog before showing it; the child fragment manager ties
        // the dialog to this fragment.
        shareDialog.setListener(this);
        shareDialog.show(getChildFragmentManager(), "add_to_group_tag");
    }

    @OnClick(R.id.btAddPartner) public void onAddPartnerClicked() {
        AddPartnerDialog shareDialog = AddPartnerDialog.newInstance();
        shareDialog.setListener(this);
        shareDialog.show(getChildFragmentManager(), "add_partner_dialog");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with onResume, so presenter events are not handled while the fragment is paused.
        if (compSubscription != null) {
            compSubscription.unsubscribe(); compSubscription = null;
        }

    }

    /**
     * Hands the adapter the presenter's own observer, so resend taps go straight to the presenter.
     */
    @Override @Nonnull public Observer<String> resendInvitation() {
        return presenter.resendInvitation();
    }

    @Override @Nonnull public Observer<InvitationData> moreItemClick() {
        return presenter.moreItemClick();
    }

    /**
     * Requests a reload the same way a successful reject result does, with null as the trigger
     * value.
     */
    @Override
    public void onRefresh() {
        presenter.refreshSubject().onNext(null);
    }
}
