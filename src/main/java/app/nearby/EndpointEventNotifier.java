/*
 * Carries one event object, plus a Payload for received payloads, and turns that event into the
 * matching listener call when the ListenerHolder runs it. Every case casts both the event and the
 * listener, so a type that does not match kind throws ClassCastException. A kind outside 0 to 8
 * notifies nothing.
 */
package app.nearby;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.connection.BandwidthInfo;
import com.google.android.gms.nearby.connection.ConnectionInfo;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.ConnectionResolution;
import com.google.android.gms.nearby.connection.DiscoveredEndpointInfo;
import com.google.android.gms.nearby.connection.EndpointDiscoveryCallback;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadCallback;

/**
 * Merged notifier: kind picks the listener call an event becomes. Discovery (EndpointDiscoveryCallback):
 * 3 updated, 4 found, 5 lost. Connection lifecycle (ConnectionLifecycleCallback): 0 initiated,
 * 2 result, 7 disconnected, 8 bandwidth changed. Payloads (PayloadCallback): 1 received (with
 * the Payload made of it), 6 transfer update.
 */
public final class EndpointEventNotifier implements ListenerHolder.Notifier {
    public final Object event;
    /**
     * Only kind 1 reads this; the two-argument constructor leaves it null.
     */
    public final Object payload;
    public final int kind;

    public EndpointEventNotifier(Object event, int kind) {
        this(event, null, kind);
    }

    public EndpointEventNotifier(Object event, Object payload, int kind) {
        this.event = event;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void notifyListener(Object listener) {
        switch (this.kind) {
            case 0: {
                // The endpoint id goes first; the name, authentication token and incoming flag
                // build the ConnectionInfo.
                ExtendedConnectionParams initiated = (ExtendedConnectionParams) this.event;
                ((ConnectionLifecycleCallback) listener).onConnectionInitiated(initiated.endpointId,
                        new ConnectionInfo(initiated.endpointName, initiated.authenticationToken, initiated.incomingConnection));
                return;
            }
            case 1:
                ((PayloadCallback) listener).onPayloadReceived(((MessageReceivedParams) this.event).endpointId, (Payload) this.payload);
                return;
            case 2: {
                EndpointStatusParcel result = (EndpointStatusParcel) this.event;
                ((ConnectionLifecycleCallback) listener).onConnectionResult(result.endpointId, new ConnectionResolution(new Status(result.statusCode)));
                return;
            }
            case 3:
                ((EndpointDiscoveryCallback) listener).onEndpointUpdated(((ConnectionOptionsParcel) this.event).endpointId);
                return;
            case 4: {
                BluetoothEndpoint found = (BluetoothEndpoint) this.event;
                ((EndpointDiscoveryCallback) listener).onEndpointFound(found.endpointId, new DiscoveredEndpointInfo(found.serviceId, found.endpointName, found.payload));
                return;
            }
            case 5:
                ((EndpointDiscoveryCallback) listener).onEndpointLost(((EndpointLostParcel) this.event).endpointId);
                return;
            case 6: {
                TransferUpdateParcel update = (TransferUpdateParcel) this.event;
                ((PayloadCallback) listener).onPayloadTransferUpdate(update.endpointId, update.transferUpdate);
                return;
            }
            case 7:
                ((ConnectionLifecycleCallback) listener).onDisconnected(((StringParcelRequest) this.event).packageName);
                return;
            case 8: {
                ConnectionParcel bandwidth = (ConnectionParcel) this.event;
                ((ConnectionLifecycleCallback) listener).onBandwidthChanged(bandwidth.endpointId, new BandwidthInfo(bandwidth.quality));
                return;
            }
        }
    }
}
