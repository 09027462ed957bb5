package app.nearby;

import com.google.android.gms.nearby.connection.Connections;

public final class DisconnectNotifier extends MessageNotifier {
    public final DisconnectedParams endpoint;

    /**
     * Only the endpoint id reaches the listener.
     */
    public DisconnectNotifier(DisconnectedParams endpoint) {
        this.endpoint = endpoint;
    }

    @Override
    public final void notifyListener(Object object) {
        ((Connections.MessageListener) object).onDisconnected(this.endpoint.endpointId);
    }
}
