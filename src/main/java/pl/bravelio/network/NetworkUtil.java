/*
 * Reads the active network from the system ConnectivityManager and reduces it either to one of
 * three int codes or to a connected flag. Both public methods go through the same lookup and treat
 * a null network and an unconnected one alike.
 */
package pl.bravelio.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The kind of network the device is on now.
 */
public final class NetworkUtil {

    /**
     * Codes returned by getConnectivityStatus.
     */
    public static final int TYPE_NOT_CONNECTED = 0;
    public static final int TYPE_WIFI = 1;
    public static final int TYPE_MOBILE = 2;

    private NetworkUtil() {
    }

    /**
     * TYPE_WIFI, TYPE_MOBILE or TYPE_NOT_CONNECTED for the active network.
     */
    public static int getConnectivityStatus(Context context) {
        final NetworkInfo activeNetwork = getActiveNetwork(context);
        if (activeNetwork == null || !activeNetwork.isConnected()) {
            return TYPE_NOT_CONNECTED;
        }
        if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
            return TYPE_MOBILE;
        }
        // Every connected type other than mobile, Ethernet included, ends here and is reported as
        // Wi-Fi.
        return TYPE_WIFI;
    }

    /**
     * True when a network is connected.
     */
    public static boolean getConnectivityState(Context context) {
        final NetworkInfo activeNetwork = getActiveNetwork(context);
        return activeNetwork != null && activeNetwork.isConnected();
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        final ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }
}
