/*
 * Drives GcmMessageHandler with push bundles and reads back what Robolectric's shadow
 * NotificationManager recorded. The table test posts one push per row, after clearing every shown
 * notification. It then checks the action and target activity of that notification's content
 * intent. The second test checks two things: message types other than "gcm" and empty bundles post
 * nothing, and a repeated push for the same moment replaces the earlier one. Both tests use the
 * handler and manager fields, which are created again for each test instance.
 */
package pl.bravelio.misc;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.bravelio.gcm.GcmMessageHandler;
import pl.bravelio.presenter.comments.CommentsActivity;
import pl.bravelio.presenter.invitation_notification.NotificationActivity;
import pl.bravelio.presenter.main.MainActivity;
import pl.bravelio.presenter.recommendation.RecommendationActivity;
import pl.bravelio.presenter.settings.SettingsActivity;
import pl.bravelio.presenter.shopping.photoalbum.albumlist.AlbumListActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static pl.bravelio.ApiTestSupport.app;

/** Which screen each push opens, and which pushes show nothing or replace a shown one. */
@RunWith(RobolectricTestRunner.class)
public class PushRoutingTest {

    /**
     * The handler is built on the same application context, so this manager's shadow records every
     * notification that handleMessage shows.
     */
    private final NotificationManager mManager =
            (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    private final GcmMessageHandler mHandler = new GcmMessageHandler(app());

    /**
     * Builds a push with fixed moment and kid ids plus one routing field. The message text
     * includes the value, so each row's notification differs. A key of "message" would overwrite
     * that text, because it is put last.
     */
    private static Bundle push(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("message", "hi " + value);
        bundle.putString("moment_id", "m1");
        bundle.putString("kid_id", "k1");
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * Takes the content intent of the first recorded notification. Callers cancel everything
     * first, so this is the push just handled. With nothing shown, get(0) throws.
     */
    private Intent shownTarget() {
        Notification only = shadowOf(mManager).getAllNotifications().get(0);
        return shadowOf(only.contentIntent).getSavedIntent();
    }

    @Test
    public void typesAndScreensOpenTheirActivities() {
        // Each row holds the bundle key, its value, the expected action after the "pl.bravelio."
        // prefix, and the activity class the intent must name. Unknown types and screens, such as
        // something_new or other, fall back to ACTION_HOME on MainActivity.
        Object[][] table = {
                {"type", "invitations", "ACTION_INVITATION", NotificationActivity.class},
                {"type", "friend_join", "ACTION_SETTINGS_SHARE", SettingsActivity.class},
                {"type", "invitation_remind", "ACTION_SETTINGS_SHARE", SettingsActivity.class},
                {"type", "comment_my", "ACTION_COMMENTS", CommentsActivity.class},
                {"type", "moment_other", "ACTION_DETAILS", MainActivity.class},
                {"type", "affiliate_join", "ACTION_RECOMMENDATION", RecommendationActivity.class},
                {"type", "fotoalbums", "ACTION_ALBUM_LIST", AlbumListActivity.class},
                {"type", "something_new", "ACTION_HOME", MainActivity.class},
                {"screen", "timeline-add", "ACTION_TIMELINE_WITH_ADD", MainActivity.class},
                {"screen", "referrals", "ACTION_RECOMMENDATION", RecommendationActivity.class},
                {"screen", "invite", "ACTION_SETTINGS_INVITES", SettingsActivity.class},
                {"screen", "invites", "ACTION_SETTINGS_SHARE", SettingsActivity.class},
                {"screen", "fotoalbums", "ACTION_ALBUM_LIST", AlbumListActivity.class},
                {"screen", "other", "ACTION_HOME", MainActivity.class},
        };
        for (Object[] row : table) {
            // Clearing before each row keeps shownTarget pointing at this row's notification
            // rather than an older one.
            mManager.cancelAll();
            mHandler.handleMessage("gcm", push((String) row[0], (String) row[1]));
            Intent target = shownTarget();
            // The row's value is passed as the assertion message, so a failing row names itself.
            assertEquals((String) row[1], "pl.bravelio." + row[2], target.getAction());
            assertEquals((String) row[1], ((Class<?>) row[3]).getName(), MiscJobsTest.target(target));
            // Only the details route is checked for extras: the moment and kid ids are copied from
            // the bundle's moment_id m1 and kid_id k1.
            if ("ACTION_DETAILS".equals(row[2])) {
                assertEquals("m1", target.getStringExtra("EXTRA_MOMENT_GUID"));
                assertEquals("k1", target.getStringExtra("EXTRA_KID_ID"));
            }
        }
    }

    @Test
    public void otherMessageTypesShowNothingAndASecondPushForAMomentReplacesTheFirst() {
        // None of these message types is "gcm", so no notification may appear.
        mHandler.handleMessage("deleted_messages", push("type", "comment_my"));
        mHandler.handleMessage("send_error", push("type", "comment_my"));
        mHandler.handleMessage("", push("type", "comment_my"));
        // A gcm push with no fields at all must show nothing either.
        mHandler.handleMessage("gcm", new Bundle());
        assertEquals(0, shadowOf(mManager).size());

        // Both comment_my pushes name moment m1, so the second replaces the first. The moment_my
        // push adds a separate one, giving a total of two rather than three.
        mHandler.handleMessage("gcm", push("type", "comment_my"));
        mHandler.handleMessage("gcm", push("type", "comment_my"));
        mHandler.handleMessage("gcm", push("type", "moment_my"));
        assertEquals(2, shadowOf(mManager).size());
    }
}
