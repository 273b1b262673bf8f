/*
 * Runs on the IntentService worker thread once for each push that the receiver starts it with. It
 * logs the GCM message type and, when the intent has extras, passes them to GcmMessageHandler. In
 * every case it then releases the wake lock taken by startWakefulService.
 */
package pl.bravelio.gcm;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import pl.bravelio.helper.LogHelper;
import pl.bravelio.presenter.base.BaseIntentService;

/**
 * Hands the extras of each received push to GcmMessageHandler, then releases the receiver's wake
 * lock.
 */
public class GcmIntentService extends BaseIntentService {

    public GcmIntentService() {
        super("GcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            final Bundle extras = intent.getExtras();
            final String messageType = GoogleCloudMessaging.getInstance(this).getMessageType(intent);
            LogHelper.getGcmLogger().info("Received " + messageType);
            // A push with no extras is only logged.
            if (extras != null) {
                new GcmMessageHandler(this).handleMessage(messageType, extras);
            }
        } finally {
            // Placed in finally so the wake lock is released even when reading or handling the
            // message throws; otherwise the device could stay awake.
            GcmBroadcastReceiver.completeWakefulIntent(intent);
        }
    }
}
