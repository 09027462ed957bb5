/*
 * Passes one ConnectionEventParcel to a Connections.ConnectionRequestListener. notifyListener
 * unpacks the endpoint id, display name and connection token and calls onConnectionRequest with
 * them.
 */
package app.nearby;

import com.google.android.gms.nearby.connection.Connections;

public final class ConnectionRequestNotifier extends MessageNotifier {
    public final ConnectionEventParcel source;

    public ConnectionRequestNotifier(ConnectionEventParcel source) {
        this.source = source;
    }

    @Override
    public final void notifyListener(Object listener) {
        // The listener must be a ConnectionRequestListener; any other type throws
        // ClassCastException.
        Connections.ConnectionRequestListener connectionRequestListener = (Connections.ConnectionRequestListener) listener;
        ConnectionEventParcel connection = source;
        String endpointId = connection.endpointId;
        String endpointDisplayName = connection.endpointName;
        byte[] connectionToken = connection.connectionToken;
        com.google.android.gms.common.internal.i0_2.h(connectionToken);
        connectionRequestListener.onConnectionRequest(endpointId, endpointDisplayName, connectionToken);
    }
}
