/*
 * Turns incoming GCM pushes into system notifications. handleMessage drops empty or untyped
 * messages and passes plain data messages to handleNotification. That method reads string extras
 * from the bundle and picks the target Intent in one of two ways: from a Message model built from
 * those extras, or, when a screen key is present, from a fixed screen-to-action table. It wraps
 * the Intent in a PendingIntent and posts it. One computed id serves as both the PendingIntent
 * request code and the notification id, so messages with equal ids replace one another. The
 * context and NotificationManager obtained at construction are shared by every call.
 */
package pl.bravelio.gcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.Set;

import javax.annotation.Nonnull;

import pl.bravelio.R;
import pl.bravelio.api.model.messages.Message;

/**
 * Handles incoming GCM messages and shows them as notifications.
 */
public class GcmMessageHandler {
    private static final String TAG = "GcmMessageHandler";

    /**
     * Bundle keys read from the push payload; every value is read with getString, so each may be
     * null.
     */
    public static final String KEY_NOTIFICATION_KID_ID = "kid_id";
    public static final String KEY_NOTIFICATION_MOMENT_ID = "moment_id";
    public static final String KEY_NOTIFICATION_MEDIA_ID = "media_id";
    public static final String KEY_NOTIFICATION_TYPE = "type";
    public static final String KEY_NOTIFICATION_MESSAGE = "message";
    public static final String KEY_NOTIFICATION_INVITATION_ID = "invitation_id";
    public static final String KEY_NOTIFICATION_SCREEN = "screen";
    /**
     * Values of the screen extra that getIntentForScreenName recognises; any other value opens the
     * home action.
     */
    private static final String SCREEN_INVITE = "invite";
    private static final String SCREEN_INVITES = "invites";
    private static final String SCREEN_REFERRALS = "referrals";
    private static final String SCREEN_PHOTOALBUMS = "fotoalbums";
    private static final String SCREEN_TIMELINE_ADD = "timeline-add";

    private Context mContext;
    private NotificationManager mNotificationManager;

    public GcmMessageHandler(Context context) {
        mContext = context;
        // Looked up once and reused for every notification this instance posts.
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Precondition: extras is non-null, since isEmpty is called on it before anything else.
     */
    public void handleMessage(String messageType, Bundle extras) {
        if (extras.isEmpty() || TextUtils.isEmpty(messageType)) {
            return;
        }


		/*
		 * Filter messages based on message type. Since it is likely that GCM
		 * will be extended in the future with new message types, just ignore
		 * any message types you're not interested in, or that you don't
		 * recognize.
		 */
        if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType)) {
            // Only plain data messages lead to a notification being posted.
            handleNotification(extras);
        } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
            // TODO Handle deleted messages
        } else if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
            // TODO Handle send_error message
        }

    }

    /**
     * Public, so a payload bundle can be shown without the type check done in handleMessage; any
     * of the fields read below may be absent.
     */
    public void handleNotification(Bundle bundle) {
        final String message = bundle.getString(KEY_NOTIFICATION_MESSAGE);

        Intent resultIntent = null;

        final String mediaId = bundle.getString(KEY_NOTIFICATION_MEDIA_ID);
        final String momentId = bundle.getString(KEY_NOTIFICATION_MOMENT_ID);
        final String kidIdString = bundle.getString(KEY_NOTIFICATION_KID_ID);
        final String invitationIdString = bundle.getString(KEY_NOTIFICATION_INVITATION_ID);
        final String type = bundle.getString(KEY_NOTIFICATION_TYPE);
        final String screen = bundle.getString(KEY_NOTIFICATION_SCREEN);

        // An empty or missing screen means the payload's own ids and type decide the target; a
        // non-empty screen overrides them for navigation.
        if (TextUtils.isEmpty(screen)) {
            final Message messageObject = new Message(momentId, mediaId, invitationIdString, type, message).withKidId(kidIdString);
            resultIntent = messageObject.getMessageIntent();
        } else {
            resultIntent = getIntentForScreenName(screen);
        }

        // With no screen extra, the id hashes type plus moment id, so a later push with the same
        // pair updates the earlier notification. For example, type "like" with no moment id hashes
        // the string "likenull". Any screen value, even an empty one, uses the bundle's hashCode
        // instead.
        int id = screen == null ? (type + momentId).hashCode() : bundle.hashCode();

        // With FLAG_UPDATE_CURRENT, a matching existing PendingIntent (same request code and
        // Intent) has its extras replaced by the new Intent's, so a replaced notification opens
        // the latest target.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, id, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        // The title is always the app name; the payload message becomes the body text.
        Notification notification = createNotification(message, mContext.getString(R.string.app_name), pendingIntent);

        mNotificationManager.notify(id, notification);
    }

    @Nonnull
    private Intent getIntentForScreenName(@Nonnull String screenName) {
        final Intent resultIntent;

        // Matching is exact and case-sensitive; "invite" opens the invites settings action, while
        // "invites" opens the share settings action.
        switch (screenName) {
            case SCREEN_TIMELINE_ADD:
                resultIntent = new Intent("pl.bravelio.ACTION_TIMELINE_WITH_ADD");
                break;
            case SCREEN_REFERRALS:
                resultIntent = new Intent("pl.bravelio.ACTION_RECOMMENDATION");
                break;
            case SCREEN_INVITE:
                resultIntent = new Intent("pl.bravelio.ACTION_SETTINGS_INVITES");
                break;
            case SCREEN_INVITES:
                resultIntent = new Intent("pl.bravelio.ACTION_SETTINGS_SHARE");
                break;
            case SCREEN_PHOTOALBUMS:
                resultIntent = new Intent("pl.bravelio.ACTION_ALBUM_LIST");
                break;
            // Unknown screen names fall back to the home action instead of failing.
            default:
                resultIntent = new Intent("pl.bravelio.ACTION_HOME");
                break;
        }
        return resultIntent;
    }

    private Notification createNotification(String message, String title, PendingIntent pendingIntent) {
        // The user's default notification sound, not an alarm tone.
        Uri ALARM_SOUND = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Auto-cancel removes the notification once it is tapped; high priority ranks it above
        // default-priority notifications.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext)
                .setSmallIcon(R.drawable.bravelio_notification_icon)
                .setLargeIcon(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher))
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setSound(ALARM_SOUND)
                .setPriority(Notification.PRIORITY_HIGH);

        return mBuilder.build();
    }

    @SuppressWarnings("unused")
    private static String dumpIntent(Bundle bundle) {
        final StringBuilder sb = new StringBuilder();
        sb.append("Bundle: \n");
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            Object value = bundle.get(key);
            sb.append("[");
            sb.append(key);
            sb.append("=\"");
            sb.append(value);
            sb.append("\" ");
            sb.append(value.getClass().getSimpleName());
            sb.append(" ]\n");
        }
        return sb.toString();
    }
}
