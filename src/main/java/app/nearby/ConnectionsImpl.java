/*
 * Turns each legacy Connections call into an operation object and hands it to client.execute,
 * which returns the pending result the caller waits on. Listener arguments are first wrapped in
 * ListenerHolders tagged with their interface's class name.
 */
package app.nearby;

import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionLifecycleCallback;
import com.google.android.gms.nearby.connection.Connections;

import java.util.List;

/**
 * The legacy Connections API (Nearby.Connections): each call executes one of the operations on the
 * GoogleApiClient, whose pending result it returns. Listeners hear on the main looper.
 */
public final class ConnectionsImpl implements Connections {
    /**
     * The holder posts notifications to the main looper and is tagged with
     * ConnectionRequestListener's class name. name and durationMillis pass unchanged to
     * StartAdvertisingOperation.
     */
    @Override
    public final PendingResult startAdvertising(GoogleApiClient client, String name, long durationMillis, Connections.ConnectionRequestListener listener) {
        return client.execute(new StartAdvertisingOperation(client, name, durationMillis,
                ListenerHolders.createListenerHolder(listener, Looper.getMainLooper(), Connections.ConnectionRequestListener.class.getName())));
    }

    /**
     * The lifecycle callback is wrapped the same way, tagged with ConnectionLifecycleCallback's
     * name. The options go to AdvertisingRequest as given.
     */
    @Override
    public final PendingResult startAdvertising(GoogleApiClient client, String name, String serviceId, ConnectionLifecycleCallback callback, AdvertisingOptions options) {
        return client.execute(new AdvertisingRequest(client, name, serviceId,
                ListenerHolders.createListenerHolder(callback, Looper.getMainLooper(), ConnectionLifecycleCallback.class.getName()), options));
    }

    /**
     * The endpoint list and the bytes go to SendPayloadOperation as given; no listener is
     * involved.
     */
    @Override
    public final PendingResult sendReliableMessage(GoogleApiClient client, List endpointIds, byte[] payload) {
        return client.execute(new SendPayloadOperation(client, endpointIds, payload));
    }

    @Override
    public final PendingResult requestStatus(GoogleApiClient client) {
        return client.execute(new RequestStatusOperation(client));
    }
}
