/*
 * Deferred API call that, when the framework runs it, sends one byte payload to the listed
 * endpoint ids through NearbyClient, with a Status as its result.
 */
package app.nearby;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.nearby.connection.Payload;

import java.util.List;

public final class SendPayloadOperation extends StatusApiCall {
    public final List endpointIds;
    public final byte[] payloadBytes;

    public SendPayloadOperation(GoogleApiClient googleApiClient, List endpointIds, byte[] payloadBytes) {
        super(googleApiClient);
        this.endpointIds = endpointIds;
        this.payloadBytes = payloadBytes;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        NearbyClient nearbyClient = (NearbyClient) anyClient;
        // The id list is turned into an array, and a new Payload is wrapped around the bytes, each
        // time the call runs.
        nearbyClient.sendPayload(this, (String[]) this.endpointIds.toArray(new String[0]), Payload.fromBytes(this.payloadBytes));
    }
}
