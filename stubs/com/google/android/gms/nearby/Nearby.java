// Stand-in: the nearby entry point, handing out the project's connections client (for an activity or a context),
// exposure-notification client and legacy Connections API.
package com.google.android.gms.nearby;

import android.app.Activity;
import android.content.Context;

import app.nearby.ConnectionsImpl;
import app.nearby.NearbyConnectionsClient;
import app.nearby.NearbyRequestOwner;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.nearby.connection.Connections;
import com.google.android.gms.nearby.connection.ConnectionsClient;

/**
 * The clients returned here are the project's own classes, not the library's implementations.
 */
public final class Nearby {
    public static final Api CONNECTIONS_API = NearbyConnectionsClient.API;
    public static final Connections Connections = new ConnectionsImpl();

    public static ConnectionsClient getConnectionsClient(Activity activity) {
        return new NearbyConnectionsClient(activity);
    }

    public static ConnectionsClient getConnectionsClient(Context context) {
        return new NearbyConnectionsClient(context);
    }

    /**
     * Returns the project's NearbyRequestOwner, where the public Nearby returns an
     * ExposureNotificationClient.
     */
    public static NearbyRequestOwner getExposureNotificationClient(Context context) {
        return new NearbyRequestOwner(context);
    }
}
