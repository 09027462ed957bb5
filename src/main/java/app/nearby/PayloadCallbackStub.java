/*
 * Binder stub that handles two payload transactions. For a received payload, it converts the
 * parcel into a Payload, records a PayloadTransferUpdate with only the payload id set, and
 * notifies the listener. For a transfer update, it keeps updates with status 3 in the same map.
 * Any other status drops the entry and releases the payload's streams in PayloadExecutor, and both
 * branches then notify the listener. Both paths lock the PayloadCallbackImpl that this stub must
 * be at run time.
 */
package app.nearby;

import android.os.Parcel;
import app.games2.ParcelHelper;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.nearby.connection.PayloadTransferUpdate;
import com.unity3d.player.UnityPlayerGameActivity;

public abstract class PayloadCallbackStub extends BinderStub implements PayloadCallbackInterface {
    @Override
    public final boolean handleTransaction(int transactionCode, Parcel data, Parcel reply, int flags) {
        switch(transactionCode) {
            case NearbyClient.ON_PAYLOAD_RECEIVED:
                MessageReceivedParams request = (MessageReceivedParams) ParcelHelper.readTypedObject(data, MessageReceivedParams.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                // The cast requires the concrete subclass to be PayloadCallbackImpl; any other
                // subclass throws ClassCastException.
                PayloadCallbackImpl payloadCallback = (PayloadCallbackImpl)this;
                // Locking the callback serializes transactions that read or write transferUpdates.
                synchronized(payloadCallback) {
                    Payload payload = PayloadConverter.toPayload(payloadCallback.context, request.payloadParcel);
                    // A payload that cannot be made is only logged, and the transaction still reports
                    // handled.
                    if (payload == null) {
                        String message = String.format(UnityPlayerGameActivity.a("0731223A2C37693B210E2C3D2937353922693A272C2143263C2061002A242A36252E2C422A0226383C24372D736C2B6E5A20721720292739283767"), request.payloadParcel.id);
                        Log.w(UnityPlayerGameActivity.a("0F352A242B2A0A2020402A3133283F25250A3F202A205A"), message);
                       return true;
                    }

                    ArrayMap updates = payloadCallback.transferUpdates;
                    // The key combines endpoint and payload id, so the same id from two endpoints
                    // keeps two separate entries.
                    PayloadKey key = new PayloadKey(request.endpointId, request.payloadParcel.id);
                    PayloadTransferUpdate.Builder builder = new PayloadTransferUpdate.Builder();
                    builder.setPayloadId(request.payloadParcel.id);
                    updates.put(key, builder.build());
                    // The notifier is built from the request, the converted payload and argument
                    // 1.
                    payloadCallback.listenerHolder.notifyListener(new EndpointEventNotifier(request, payload, 1));
                   return true;
                }
            case NearbyClient.ON_PAYLOAD_TRANSFER_UPDATE:
                TransferUpdateParcel update = (TransferUpdateParcel) ParcelHelper.readTypedObject(data, TransferUpdateParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                PayloadCallbackImpl updateCallback = (PayloadCallbackImpl)this;
                synchronized(updateCallback) {
                    int status = update.transferUpdate.getStatus();
                    ArrayMap transfers = updateCallback.transferUpdates;
                    // Status 3 is PayloadTransferUpdate.Status.IN_PROGRESS, so the map keeps only
                    // transfers still running. Any other status removes the entry and frees the
                    // payload's resources.
                    if (status == 3) {
                        transfers.put(new PayloadKey(update.endpointId, update.transferUpdate.getPayloadId()), update.transferUpdate);
                    } else {
                        transfers.remove(new PayloadKey(update.endpointId, update.transferUpdate.getPayloadId()));
                        PayloadExecutor executor = updateCallback.payloadExecutor;
                        // payloadExecutor can be null; in that case nothing is released.
                        if (executor != null) {
                            executor.releasePayload(update.transferUpdate.getPayloadId());
                        }
                    }

                    // The listener is notified on both branches, using the update and argument 6.
                    updateCallback.listenerHolder.notifyListener(new EndpointEventNotifier(update, 6));
                   return true;
                }
        }

       return false;
    }

    public PayloadCallbackStub(String descriptor) {
        super(descriptor);
    }
}
