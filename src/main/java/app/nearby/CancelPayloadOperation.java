/*
 * Holds the id of one payload. When run against a NearbyClient, it asks the client to cancel that
 * payload, with the given callback for the result.
 */
package app.nearby;

import android.os.RemoteException;

/**
 * Cancels one payload by id on the connected client (ApiCallTask kind 24).
 */
public final class CancelPayloadOperation implements EventCallback {
    public final long payloadId;

    public CancelPayloadOperation(long payloadId) {
        this.payloadId = payloadId;
    }

    @Override
    public final void onComplete(NearbyClient nearbyClient, ResultCallback resultCallback) throws RemoteException {
        // A RemoteException from the client passes to the caller unchanged.
        nearbyClient.cancelPayload(resultCallback, this.payloadId);
    }
}
