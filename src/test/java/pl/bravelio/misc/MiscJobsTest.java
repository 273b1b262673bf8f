/*
 * Covers screens and background jobs outside login: recommendation sharing, sending a suggestion,
 * turning a push broadcast into a notification, reloading moments on a connectivity change, and
 * the rate-the-app dialog. Most tests log in a fresh user and read app singletons through
 * ApiTestSupport.get. They resolve implicit actions against the manifest, then wait with idleUntil
 * for asynchronous server results.
 */
package pl.bravelio.misc;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.TextView;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import pl.bravelio.ApiTestSupport;
import pl.bravelio.R;
import pl.bravelio.UserPreferences;
import pl.bravelio.api.model.Kid;
import pl.bravelio.api.model.Moment;
import pl.bravelio.gcm.GcmIntentService;
import pl.bravelio.presenter.KidsWithMomentsDataProvider;
import pl.bravelio.presenter.comments.CommentsActivity;
import pl.bravelio.presenter.main.MainActivity;
import pl.bravelio.presenter.recommendation.RecommendationActivity;
import pl.bravelio.presenter.suggestion.SuggestionActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.bravelio.ApiTestSupport.app;
import static pl.bravelio.ApiTestSupport.get;
import static pl.bravelio.ApiTestSupport.idleFor;
import static pl.bravelio.ApiTestSupport.idleUntil;

/** Recommendation, suggestion, push, network change and rate-the-app. */
@RunWith(RobolectricTestRunner.class)
public class MiscJobsTest {

    @BeforeClass
    public static void server() {
        ApiTestSupport.start();
    }

    private static void logIn(String name) {
        // The nanoTime in the address keeps every run's user distinct.
        ApiTestSupport.registerAndLogIn(name + System.nanoTime() + "@example.com", name);
    }

    /** The activity class the manifest gives an implicit action. */
    static String target(Intent intent) {
        // Asks the package manager which activity the manifest maps the implicit intent to.
        return app().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
    }

    @Test
    public void recommendationShowsStatusAndSharesTheLink() {
        logIn("Rita");
        Intent intent = new Intent("pl.bravelio.ACTION_RECOMMENDATION");
        assertEquals(RecommendationActivity.class.getName(), target(intent));
        final RecommendationActivity activity =
                Robolectric.buildActivity(RecommendationActivity.class, intent).setup().get();
        final TextView code = (TextView) activity.findViewById(R.id.discount_code);
        // The discount code comes from the server, so the test waits until the field is filled.
        idleUntil(() -> code.getText().length() > 0, 5000);
        assertTrue(code.getText().toString().startsWith("FRIEND"));
        assertEquals("10%", ((TextView) activity.findViewById(R.id.discount_value)).getText().toString());
        // A fresh user has no registered or accepted parents yet.
        assertEquals("0", ((TextView) activity.findViewById(R.id.registered_parents)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.acceptable_parents)).getText().toString());

        activity.findViewById(R.id.copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String link = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link ends with /r/ followed by the code.
        assertTrue(link, link.endsWith("/r/" + code.getText()));
        assertEquals(activity.getString(R.string.link_copied_confirmed), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.send_by_email).performClick();
        // Sending by e-mail starts a chooser; the real mail intent is its EXTRA_INTENT.
        Intent email = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", email.getType());
        assertTrue(email.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Rita "));
        activity.findViewById(R.id.send_by_sms).performClick();
        // The SMS text and the Facebook share carry the same link as the clipboard.
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
        activity.findViewById(R.id.share_on_fb).performClick();
        Intent facebook = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, facebook.getAction());
        assertEquals(link, facebook.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void suggestionReachesTheServerWithItsSuffixOnANewLine() throws Exception {
        logIn("Sara");
        final List<String> sent = new ArrayList<>();
        get(OkHttpClient.class).interceptors().add(new Interceptor() {
            @Override
            public com.squareup.okhttp.Response intercept(Chain chain) throws java.io.IOException {
                Request request = chain.request();
                if (request.urlString().endsWith("v1_suggest/send.json")) {
                    Buffer body = new Buffer();
                    // Writing the body into a buffer reads it.
                    request.body().writeTo(body);
                    sent.add(URLDecoder.decode(body.readUtf8(), "UTF-8"));
                }
                return chain.proceed(request);
            }
        });
        Intent intent = new Intent("pl.bravelio.ACTION_SEND_SUGGESTION");
        assertEquals(SuggestionActivity.class.getName(), target(intent));
        final SuggestionActivity activity =
                Robolectric.buildActivity(SuggestionActivity.class, intent).setup().get();
        TextView text = (TextView) activity.findViewById(R.id.suggestion_text);

        // empty text: an inline error and no request
        shadowOf(activity).clickMenuItem(R.id.menu_send);
        // Gives a request time to start; the empty text must produce only an inline error.
        idleFor(300);
        assertEquals(activity.getString(R.string.error_message_empty_text), String.valueOf(text.getError()));
        assertTrue(sent.isEmpty());

        text.setText("Więcej filtrów");
        shadowOf(activity).clickMenuItem(R.id.menu_send);
        // The thank-you dialog appears only after the server has answered.
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("INFORMATION_DIALOG_TAG") != null, 5000);
        // The app appends a fixed line after a newline to the user's text.
        assertEquals("message=Więcej filtrów\nWiadomość wysłana z aplikacji Android.", sent.get(0));

        DialogFragment dialog = (DialogFragment)
                activity.getSupportFragmentManager().findFragmentByTag("INFORMATION_DIALOG_TAG");
        // Lets the dialog build its content before the text is read.
        idleFor(100);
        assertEquals(activity.getString(R.string.suggestion_thanks_for_opinion),
                ((TextView) dialog.getDialog().findViewById(R.id.dialog_content)).getText().toString());
        // Confirming the thank-you dialog finishes the activity.
        dialog.getDialog().findViewById(R.id.finalize_confirm_button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pushIntentShowsANotificationThatOpensItsScreen() {
        // Mimics a GCM message: the receive action with the app's package as category, the message
        // text, its type and the moment it refers to.
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .addCategory("pl.bravelio")
                .putExtra("message", "Ala skomentowała Twoje zdjęcie")
                .putExtra("type", "comment_other")
                .putExtra("moment_id", "m42");
        app().sendBroadcast(push);
        idleFor(100);
        // The broadcast's receiver hands the work to GcmIntentService instead of handling it
        // inline.
        Intent started = shadowOf(app()).getNextStartedService();
        assertEquals(GcmIntentService.class.getName(), started.getComponent().getClassName());

        GcmIntentService service =
                Robolectric.buildService(GcmIntentService.class, started).create().startCommand(0, 1).get();
        final NotificationManager manager =
                (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification must be posted.
        idleUntil(() -> shadowOf(manager).size() == 1, 30000);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Ala skomentowała Twoje zdjęcie",
                String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // A comment_other push opens the comments of the moment named in moment_id.
        Intent target = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("pl.bravelio.ACTION_COMMENTS", target.getAction());
        assertEquals("m42", target.getStringExtra("MOMENT_ID"));
        assertEquals(CommentsActivity.class.getName(), target(target));
    }

    @Test
    public void connectivityBroadcastReloadsTheLastViewedKidWhenConnected() {
        logIn("Nina");
        get(UserPreferences.class).edit()
                .setLastViewedKidId(ApiTestSupport.addKid("Ola", "2014-03-01", "female")).commit();
        final List<String> loaded = new ArrayList<>();
        get(KidsWithMomentsDataProvider.class).setListener(new KidsWithMomentsDataProvider.Listener() {
            @Override public void updatingKidsFailed(Throwable e) { }
            @Override public void updatingMomentsFailed(Throwable e) { loaded.add("failed"); }
            @Override public void updatedKids(List<Kid> kids) { }
            @Override public void updatedMoments(List<Moment> moments, Kid k) { loaded.add("moments"); }
        });
        ConnectivityManager connectivity =
                (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no active network the broadcast must trigger no reload.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleFor(500);
        assertTrue(loaded.isEmpty());

        // A connected Wi-Fi network; the same broadcast must now load moments.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleUntil(() -> !loaded.isEmpty(), 5000);
        // The first entry must be a success, not a failure.
        assertEquals("moments", loaded.get(0));
    }

    @Test
    public void rateDialogShowsOnTheSecondStartSixDaysAfterInstall() {
        logIn("Rafał");
        UserPreferences prefs = get(UserPreferences.class);
        prefs.showTutorial();
        prefs.isFirstViewAfterOpen();
        ApiTestSupport.addKid("Ela", "2014-03-01", "female");
        // Backdates the install time in the app_rate preferences by seven days, past the six-day
        // threshold.
        app().getSharedPreferences("app_rate", Context.MODE_PRIVATE).edit()
                .putLong("install_date", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)).commit();

        // The first home start shows no rate dialog; the second one does.
        Robolectric.buildActivity(MainActivity.class, new Intent("pl.bravelio.ACTION_HOME")).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        Robolectric.buildActivity(MainActivity.class, new Intent("pl.bravelio.ACTION_HOME")).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The neutral button must be visible on the dialog.
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getVisibility());
    }
}
