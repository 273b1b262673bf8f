/*
 * Shows one pending invitation, lets the user reject it, and closes with RESULT_OK once the server
 * confirms. onCreate reads the InvitationData from the launching intent, fills the name, email and
 * avatar, and turns each tap on the reject view into that invitation pushed into the presenter.
 * onResume subscribes to the presenter's responses and onPause drops that subscription, so results
 * reach the screen only while it is in the foreground.
 */
package pl.bravelio.presenter.settings.share.reject_invitation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.api.errorhandler.ErrorMessageHelper;
import pl.bravelio.api.model.InvitationData;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.dagger.annotation.RequestManagerProvider;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.helper.GlideCircleBitmapTransformation;
import pl.bravelio.presenter.base.BaseActivity;

import rx.Subscription;
import rx.android.observables.ViewObservable;
import rx.functions.Func1;
import rx.observers.EmptyObserver;

public class RejectInvitationActivity extends BaseActivity {
    public static final String EXTRA_ITEM = "extra_item";

    @Inject
    RejectInvitationPresenter presenter;
    @Inject
    ActionBarHelper actionBarHelper;
    @Inject
    ErrorMessageHelper errorHelper;
    @Inject
    RequestManagerProvider requestManagerProvider;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.avatar)
    ImageView avatar;
    @InjectView(R.id.invite_reject)
    View inviteReject;
    @InjectView(R.id.user_name)
    TextView userName;
    @InjectView(R.id.user_email)
    TextView userEmail;

    private Subscription subscription;
    private InvitationData invitationData;

    @Nonnull
    public static Intent newIntent(@Nonnull Context packageContext) {
        // Only the target class is set, so callers must add EXTRA_ITEM themselves for onCreate to
        // read; a null context throws NullPointerException here.
        return new Intent(Preconditions.checkNotNull(packageContext), RejectInvitationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.inject, which looks up the annotated views in
        // it.
        setContentView(R.layout.activity_reject_invitation);
        ButterKnife.inject(this);

        actionBarHelper.initActionBar(this);
        actionBarHelper.setTitle(getString(R.string.details_title));
        actionBarHelper.setUpButtonVisibility(true);
        actionBarHelper.setActionBarVisibility(true);

        // The extra is cast straight to InvitationData, so EXTRA_ITEM must hold that serialized
        // type.
        if (getIntent().getExtras() != null) {
            invitationData = (InvitationData) getIntent().getSerializableExtra(EXTRA_ITEM);
            userName.setText(invitationData.getFirstnameRecipient());
            userEmail.setText(invitationData.getEmail());
        }

        // The gray user drawable is shown while the avatar loads and if loading fails; the image
        // passes through GlideCircleBitmapTransformation before going into avatar.
        requestManagerProvider.get()
                .load(invitationData.getInvitedUserAvatar())
                .error(R.drawable.user_gray)
                .placeholder(R.drawable.user_gray)
                .transform(new GlideCircleBitmapTransformation(this))
                .into(avatar);

        // The false argument keeps clicks from emitting a value at subscription time, so only real
        // taps reach the presenter; map reads invitationData at the moment of each tap.
        ViewObservable.clicks(inviteReject, false)
                .map(new Func1<View, InvitationData>() {
                    @Override
                    public InvitationData call(View view) {
                        return invitationData;
                    }
                }).subscribe(presenter.rejectInvitationObserver());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribing on every resume is what connects taps to requests, since onPause drops it.
        // Success shows a toast, sets RESULT_OK and closes the screen. An error ends that
        // subscription, so onError subscribes this observer again for the next tap.
        subscription = presenter.errorResponseObservable().subscribe(new EmptyObserver<ApiSuccess>() {
            @Override
            public void onError(Throwable e) {
                errorHelper.showError(e, getSupportFragmentManager());
                subscription = presenter.errorResponseObservable().subscribe(this);
            }

            @Override
            public void onNext(ApiSuccess response) {
                Toast.makeText(RejectInvitationActivity.this, getString(R.string.invitation_reject_confirmed), Toast.LENGTH_LONG).show();
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;

        int itemId = item.getItemId();
        switch (itemId) {
            // The up button, enabled in onCreate, closes the screen without setting a result.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    @Override
    protected void onPause() {
        // Unsubscribing while paused keeps a late response from showing a toast or finishing the
        // activity in the background.
        if (subscription != null) {
            subscription.unsubscribe();
        }

        super.onPause();
    }

    @Override
    protected List<Object> getModules() {
        // The base list is extended, not replaced, so this screen's graph keeps the parent modules
        // and gains the Context and RequestManagerProvider bindings.
        List<Object> modules = super.getModules();
        modules.add(new RejectInvitationActivityModule(this));
        return modules;
    }
}
