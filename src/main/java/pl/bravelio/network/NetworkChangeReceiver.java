/*
 * Turns each connectivity broadcast into a NetworkStateChangedEvent on the default EventBus,
 * carrying the state read by NetworkUtil, so subscribers such as the moments provider can react
 * without registering a receiver of their own.
 */
package pl.bravelio.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.greenrobot.event.EventBus;

public class NetworkChangeReceiver extends BroadcastReceiver {

    private final EventBus mEventBus = EventBus.getDefault();

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean state = NetworkUtil.getConnectivityState(context);
        NetworkStateChangedEvent networkStateChangedEvent = new NetworkStateChangedEvent(state);
        mEventBus.post(networkStateChangedEvent);
    }
}
