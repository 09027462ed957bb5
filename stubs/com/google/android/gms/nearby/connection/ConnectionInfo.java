// Stand-in: the nearby ConnectionInfo handed to onConnectionInitiated.
package com.google.android.gms.nearby.connection;

/**
 * There is no getEndpointName() or getAuthenticationToken() here, unlike the public class; read
 * the fields.
 */
public final class ConnectionInfo {
    public final String endpointName;
    public final String authenticationToken;
    public final boolean incomingConnection;

    public ConnectionInfo(String endpointName, String authenticationToken, boolean incomingConnection) {
        this.endpointName = endpointName;
        this.authenticationToken = authenticationToken;
        this.incomingConnection = incomingConnection;
    }

    public boolean isIncomingConnection() {
        return this.incomingConnection;
    }
}
