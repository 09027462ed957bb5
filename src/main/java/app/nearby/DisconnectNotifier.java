/*
 * Passes the endpoint's packageName from a disconnect event to the listener's onDisconnected; the
 * listener must be a Connections.MessageListener.
 */
package app.nearby;

import com.google.android.gms.nearby.connection.Connections;

public final class DisconnectNotifier extends MessageNotifier {
    public final StringParcelRequest endpoint;

    public DisconnectNotifier(StringParcelRequest endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public final void notifyListener(Object object) {
        ((Connections.MessageListener) object).onDisconnected(this.endpoint.packageName);
    }
}
