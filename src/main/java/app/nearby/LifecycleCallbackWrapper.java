/*
 * Wraps a ConnectionLifecycleCallback so that NearbyConnectionsClient's endpoint registry follows
 * connection state. Incoming connections are registered when they start. Endpoints are
 * unregistered after a failed result or a disconnect. Each event is then forwarded unchanged to
 * the wrapped callback, so the registry is already updated when that callback runs.
 */
package app.nearby;

import com.google.android.gms.nearby.connection.BandwidthInfo;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;

public final class LifecycleCallbackWrapper extends ConnectionLifecycleCallback {
    public final NearbyConnectionsClient tracker;
    public final ConnectionLifecycleCallback callback;

    public LifecycleCallbackWrapper(NearbyConnectionsClient tracker, ConnectionLifecycleCallback callback) {
        this.tracker = tracker;
        this.callback = callback;
    }

    @Override
    public final void onConnectionInitiated(String endpointId, ConnectionInfo info) {
        // Only incoming connections are registered; this wrapper never registers outgoing ones.
        if(info.isIncomingConnection()) {
            this.tracker.registerEndpoint(endpointId);
        }

        this.callback.onConnectionInitiated(endpointId, info);
    }

    @Override
    public final void onConnectionResult(String endpointId, ConnectionResolution resolution) {
        // A successful result keeps the registration until onDisconnected removes it.
        if(!resolution.getStatus().isSuccess()) {
            this.tracker.unregisterEndpoint(endpointId);
        }

        this.callback.onConnectionResult(endpointId, resolution);
    }

    @Override
    public final void onDisconnected(String endpointId) {
        this.tracker.unregisterEndpoint(endpointId);
        this.callback.onDisconnected(endpointId);
    }

    @Override
    public final void onBandwidthChanged(String endpointId, BandwidthInfo info) {
        // Bandwidth changes are forwarded without touching the registry.
        this.callback.onBandwidthChanged(endpointId, info);
    }
}
