// Stand-in: the legacy nearby Connections API (Nearby.Connections), its listeners and its start-advertising result.
package com.google.android.gms.nearby.connection;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.List;

/**
 * Only these calls are declared; the legacy public Connections also had calls such as
 * stopAdvertising and startDiscovery.
 */
public interface Connections {
    PendingResult<StartAdvertisingResult> startAdvertising(GoogleApiClient client, String name, long durationMillis, ConnectionRequestListener listener);

    PendingResult<StartAdvertisingResult> startAdvertising(GoogleApiClient client, String name, String serviceId, ConnectionLifecycleCallback callback, AdvertisingOptions options);

    PendingResult<Status> sendReliableMessage(GoogleApiClient client, List<String> endpointIds, byte[] payload);

    PendingResult<Status> requestStatus(GoogleApiClient client);

    interface StartAdvertisingResult extends Result {
        String getLocalEndpointName();
    }

    interface ConnectionRequestListener {
        void onConnectionRequest(String endpointId, String endpointName, byte[] payload);
    }

    interface MessageListener {
        void onMessageReceived(String endpointId, byte[] payload, boolean isReliable);

        void onDisconnected(String endpointId);
    }
}
