/*
 * Immutable EventBus message telling subscribers whether the device had a network connection when
 * the broadcast arrived.
 */
package pl.bravelio.network;

public class NetworkStateChangedEvent {
    private final boolean hasNetworkConnection;

    public NetworkStateChangedEvent(boolean hasNetworkConnection) {
        this.hasNetworkConnection = hasNetworkConnection;
    }

    public boolean hasNetworkConnection() {
        return hasNetworkConnection;
    }
}
