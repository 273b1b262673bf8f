/*
 * Lists notifications from NotificationPresenter in a RecyclerView and acts on the adapter's
 * callbacks: it confirms or rejects an invitation through InviteListDataProvider, or opens a
 * message. onCreate needs the injected fields already set, because it wires the layout manager,
 * the adapter and the action bar helper straight after binding the views. Confirm and reject store
 * their Subscription in one shared field, which onPause unsubscribes. Errors from every request go
 * to ErrorMessageHelper, which shows them through the support fragment manager.
 */
package pl.bravelio.presenter.invitation_notification;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.collect.ImmutableList;

import java.util.List;

import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.errorhandler.ErrorMessageHelper;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.messages.Message;
import pl.bravelio.api.model.messages.MessageResponse;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.presenter.base.BaseActivity;
import pl.bravelio.presenter.settings.share.invites_list.InviteListDataProvider;

import rx.Subscription;
import rx.observers.EmptyObserver;

public class NotificationActivity extends BaseActivity implements NotificationAdapter.Listener {

    @InjectView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Inject
    LinearLayoutManager layoutManager;

    @Inject
    NotificationAdapter inviteAdapter;

    @Inject
    ActionBarHelper actionBarHelper;

    @Inject
    ErrorMessageHelper errorMessageHelper;

    @Inject
    InviteListDataProvider inviteListDataProvider;

    @Inject
    NotificationPresenter notificationPresenter;

    /**
     * Holds only the latest confirm or reject request; a second call overwrites the reference to
     * the first.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_separate_invitation);
        // Views are bound after setContentView, because the finder searches the inflated layout,
        // and before recyclerView is used below.
        ButterKnife.inject(this);
        actionBarHelper.initActionBar(this);
        actionBarHelper.setTitle(getString(R.string.activity_notification_title));
        actionBarHelper.setUpButtonVisibility(true);
        actionBarHelper.setActionBarVisibility(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(inviteAdapter);
        // Registers this activity as the adapter's Listener, whose callbacks are the overridden
        // methods further down.
        inviteAdapter.setOnClickListener(this);

        // This subscription is not stored, so onPause does not unsubscribe it.
        notificationPresenter.getNotificationsListObservable().subscribe(new EmptyObserver<List<NotificationPresenter.NotificationBaseItem>>() {
            @Override
            public void onError(Throwable throwable) {
                errorMessageHelper.showError(throwable, getSupportFragmentManager());
            }

            @Override
            public void onNext(List<NotificationPresenter.NotificationBaseItem> notificationBaseItems) {
                // ImmutableList.copyOf takes a snapshot, so later changes to the emitted list do
                // not reach the adapter; a null element would make it throw NullPointerException.
                inviteAdapter.swapData(ImmutableList.copyOf(notificationBaseItems));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            // The action bar's up button arrives as android.R.id.home and closes this screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void confirmInvitation(String id) {
        // TextUtils.isEmpty covers both null and the empty string, so neither case sends a
        // request.
        if (!TextUtils.isEmpty(id)) {
            subscription = inviteListDataProvider.confirmInvitations(id, new EmptyObserver<ApiSuccess>() {
                @Override
                public void onError(Throwable throwable) {
                    errorMessageHelper.showError(throwable, getSupportFragmentManager());
                }

                @Override
                public void onNext(ApiSuccess success) {
                    Toast.makeText(getBaseContext(), getString(R.string.activity_invitation_accepted), Toast.LENGTH_SHORT).show();
                    // After a success the toast is shown and the activity steps back as if Back
                    // had been pressed.
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void rejectInvitation(String id) {
        if (!TextUtils.isEmpty(id)) {
            subscription = inviteListDataProvider.rejectInvitations(id, new EmptyObserver<ApiSuccess>() {
                @Override
                public void onError(Throwable throwable) {
                    errorMessageHelper.showError(throwable, getSupportFragmentManager());
                }

                @Override
                public void onNext(ApiSuccess success) {
                    Toast.makeText(getBaseContext(), getString(R.string.activity_invitation_rejected), Toast.LENGTH_SHORT).show();
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void onMessageClick(MessageResponse notification) {
        // Without a moment the kid id is null, and that null is passed on to withKidId.
        String kidid = notification.moment != null ? notification.moment.getKidId() : null;
        Message message = notification.message.withKidId(kidid);
        Intent messageIntent = message.getMessageIntent();
        startActivity(messageIntent);
        // finish removes this screen once the message activity has been started.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The field is null until the first confirm or reject call, hence the check.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = super.getModules();
        // Appends a SeparateInvitationActivityModule built around this activity to the parent's
        // modules.
        modules.add(new SeparateInvitationActivityModule(this));
        return modules;
    }
}
