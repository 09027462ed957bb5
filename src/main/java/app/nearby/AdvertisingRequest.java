/*
 * A deferred API call that captures a service id, a local endpoint name, a listener holder and
 * advertising options. When the framework runs it against the connected client, it starts
 * advertising with those values.
 */
package app.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.connection.AdvertisingOptions;

public final class AdvertisingRequest extends AdvertisingApiCall {
    public final AdvertisingOptions advertisingOptions;
    public final ListenerHolder listenerHolder;
    public final String serviceId;
    public final String endpointName;

    public AdvertisingRequest(GoogleApiClient googleApiClient, String serviceId, String endpointName, ListenerHolder listenerHolder, AdvertisingOptions advertisingOptions) {
        super(googleApiClient);
        this.serviceId = serviceId;
        this.endpointName = endpointName;
        this.listenerHolder = listenerHolder;
        this.advertisingOptions = advertisingOptions;
    }

    /**
     * Casts the client to NearbyClient, so the client built for this API must be one. The call
     * passes itself along, so the client can report the result back to this call.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        ((NearbyClient) anyClient).startAdvertising(this, this.serviceId, this.endpointName, this.listenerHolder, this.advertisingOptions);
    }
}
