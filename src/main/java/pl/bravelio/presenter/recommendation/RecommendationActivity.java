/*
 * Shows the user's discount code, registration counts and a share link, and lets them send that
 * link by email or SMS, share it, or copy it. onCreate binds the views, pushes each share row's
 * clicks into the presenter, and subscribes to the presenter's response stream, whose data fill
 * the text views and set shareLinkAddress. The four share actions subscribe to presenter
 * observables and read shareLinkAddress when they run, so they use the link from the latest
 * response. onDestroy ends the response subscription, and getModules adds a
 * RecommendationActivityModule built with this activity.
 */
package pl.bravelio.presenter.recommendation;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.common.base.Preconditions;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.analytics.AnalyticsGoogle;
import pl.bravelio.api.errorhandler.ErrorMessageHelper;
import pl.bravelio.api.model.base.ApiSuccess;
import pl.bravelio.api.model.user.AffiliateStatusResponse;
import pl.bravelio.helper.ActionBarHelper;
import pl.bravelio.helper.ShareHelper;
import pl.bravelio.presenter.base.BaseActivity;

import rx.Subscription;
import rx.android.observables.ViewObservable;
import rx.functions.Action1;
import rx.observers.EmptyObserver;

public class RecommendationActivity extends BaseActivity {

    /**
     * Written only by the response's onNext; null until the first response, and each share action
     * embeds whatever value it holds at that moment.
     */
    private String shareLinkAddress;

    public static
    @Nonnull
    Intent newIntent(@Nonnull Context packageContext) {
        // checkNotNull throws NullPointerException on a null context before the Intent is built.
        return new Intent(Preconditions.checkNotNull(packageContext), RecommendationActivity.class);
    }

    @Inject
    RecommendationPresenter presenter;

    @Inject
    ActionBarHelper actionBarHelper;

    @Inject
    ShareHelper shareHelper;

    @Inject
    ErrorMessageHelper errorHelper;

    @Inject
    UserPreferences userPreferences;

    @Inject
    AnalyticsGoogle analytics;

    @InjectView(R.id.send_by_email)
    LinearLayout sendByEmail;

    @InjectView(R.id.send_by_sms)
    LinearLayout sendBySms;

    @InjectView(R.id.share_on_fb)
    LinearLayout shareOnFb;

    @InjectView(R.id.copy_link)
    LinearLayout copyLink;

    @InjectView(R.id.additional_information)
    TextView additionalInfo;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;

    @InjectView(R.id.discount_value)
    TextView discountValue;

    @InjectView(R.id.discount_code)
    TextView discountCode;

    @InjectView(R.id.registered_parents)
    TextView registeredParents;

    @InjectView(R.id.acceptable_parents)
    TextView acceptableParents;

    /**
     * Kept so onDestroy can unsubscribe from the response stream.
     */
    private Subscription subscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject looks up views in it, and the @Inject
        // fields are used right after, so they must be filled once super.onCreate returns.
        setContentView(R.layout.activity_affiliate);
        ButterKnife.inject(this);

        analytics.sendActivityView(getString(R.string.recommendation_analytics_label));
        actionBarHelper.initActionBar(this);
        actionBarHelper.setTitle(getString(R.string.affiliate_title));
        actionBarHelper.setUpButtonVisibility(true);
        actionBarHelper.setActionBarVisibility(true);

        // Html.fromHtml turns the markup in the string resource into styled text.
        additionalInfo.setText(Html.fromHtml(getString(R.string.affiliate_info)));
        // Each share row's clicks are pushed into the presenter's observer for the same action.
        ViewObservable.clicks(sendByEmail, false).subscribe(presenter.sendByEmailObserver());
        ViewObservable.clicks(sendBySms, false).subscribe(presenter.sendBySmsObserver());
        ViewObservable.clicks(shareOnFb, false).subscribe(presenter.shareOnFbObserver());
        ViewObservable.clicks(copyLink, false).subscribe(presenter.copyLinkObserver());


        // EmptyObserver ignores completion, so only errors and data are handled here; errors are
        // shown by errorHelper through the support fragment manager.
        subscription = presenter.responseObservable()
                .subscribe(new EmptyObserver<ApiSuccess<AffiliateStatusResponse>>() {
                    @Override
                    public void onError(Throwable e) {
                        errorHelper.showError(e, getSupportFragmentManager());
                    }

                    @Override
                    public void onNext(ApiSuccess<AffiliateStatusResponse> response) {
                        // For example, registered 3 and registeredWithConditions 1 show as "3" and
                        // "1" through String.valueOf; the discount value and code are set as
                        // returned.
                        shareLinkAddress = response.getData().getLink();
                        discountValue.setText(response.getData().getDiscountCode().getValue());
                        discountCode.setText(response.getData().getDiscountCode().getCode());
                        registeredParents.setText(String.valueOf(response.getData().getRegistered()));
                        acceptableParents.setText(String.valueOf(response.getData().getRegisteredWithConditions()));
                    }
                });

        // The email and SMS handlers are inner classes, so they read shareLinkAddress and
        // userPreferences at click time.
        presenter.sendByEmailObservable().subscribe(new SendEmailAction());

        presenter.sendBySmsObservable().subscribe(new SendSmsAction());

        presenter.shareOnFbObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                analytics.actionShareFacebookClick();
                // Passes two package strings and the current link to shareHelper and starts the
                // intent it returns.
                startActivity(shareHelper.getShareIntentForLink("facebook.katana", "com.facebook.katana", shareLinkAddress));
            }
        });

        presenter.copyLinkObservable().subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                analytics.actionShareLinkClick();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the current link as plain text, replacing what the clipboard held, then
                // confirms with a short toast.
                ClipData clip = ClipData.newPlainText("label", shareLinkAddress);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(RecommendationActivity.this, getString(R.string.link_copied_confirmed), Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final boolean handled;
        // The toolbar's up button arrives as android.R.id.home and closes the screen; any other
        // item goes to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Handles one email click: logs it, builds a send intent and lets the user pick an app.
     */
    private class SendEmailAction implements Action1<Object> {
        @Override
        public void call(Object o) {
            analytics.actionSendEmailClick();
            Intent email = new Intent(Intent.ACTION_SEND);
            // message/rfc822 offers only apps that accept email messages.
            email.setType("message/rfc822");
            email.putExtra(Intent.EXTRA_SUBJECT, String.format("%s %s", userPreferences.getUsername(), getString(R.string.email_title)));
            // The subject is the username, a space, then email_title. The body is HTML so the link
            // becomes an anchor: with username u, it reads email_body_one, the anchor showing
            // link_text, email_body_two, then u.
            email.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(String.format("%s %s %s %s", getString(R.string.email_body_one), "<a href=\"" + shareLinkAddress + "\">" + getString(R.string.link_text) + "</a>", getString(R.string.email_body_two), userPreferences.getUsername())));

            try {
                startActivity(Intent.createChooser(email, getString(R.string.email_chooser)));
            } catch (ActivityNotFoundException ex) {
                // If no app can handle the chooser, a toast is shown and the activity carries on.
                Toast.makeText(RecommendationActivity.this, getString(R.string.no_email_client_installed), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Annotated for API 19 because Telephony.Sms.getDefaultSmsPackage exists only from that level;
     * the runtime check below keeps older devices off that path.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private class SendSmsAction implements Action1<Object> {
        @TargetApi(Build.VERSION_CODES.KITKAT)
        @Override
        public void call(Object o) {
            analytics.actionSendSmsClick();
            // For example, username u, sms_body text T and link L give "u T L".
            final String smsBody = String.format("%s %s %s", userPreferences.getUsername(), getString(R.string.sms_body), shareLinkAddress);
            if (Build.VERSION.SDK_INT >= 19) {
                String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(RecommendationActivity.this);
                Intent sendSms = new Intent(Intent.ACTION_SEND);
                sendSms.setType("text/plain");
                sendSms.putExtra(Intent.EXTRA_TEXT, smsBody);
                // getDefaultSmsPackage returns null when no default SMS app is set; the intent is
                // then left open to any app that accepts text/plain.
                if (defaultSmsPackageName != null) {
                    sendSms.setPackage(defaultSmsPackageName);
                }
                startActivity(sendSms);
            } else {
                // Older systems have no default SMS app API; use the legacy SMS intent
                Intent smsIntent = new Intent(Intent.ACTION_VIEW);
                // The vnd.android-dir/mms-sms type with the sms_body extra asks the messaging app
                // to open with the text pre-filled.
                smsIntent.setType("vnd.android-dir/mms-sms");
                smsIntent.putExtra("sms_body", smsBody);
                startActivity(smsIntent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Guards against a destroy that comes before the response subscription was made.
        if (subscription != null) {
            // Stops delivery to the response observer, so it no longer writes to this activity's
            // views after destroy.
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected List<Object> getModules() {
        // Adds to the list the base class returns, so that list must be mutable.
        final List<Object> modules = super.getModules();
        modules.add(new RecommendationActivityModule(this));
        return modules;
    }
}
