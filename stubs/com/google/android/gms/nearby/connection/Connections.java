// Stand-in: the legacy nearby Connections API, its listeners and its start-advertising result.
package com.google.android.gms.nearby.connection;

import com.google.android.gms.common.api.Result;

public interface Connections {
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
