/*
 * Delivers one received message to a Connections.MessageListener. It converts the parcel to a
 * Payload with the owner's Context and, for a byte payload with non-null bytes, calls
 * onMessageReceived with the endpoint id and reliability flag. A payload that cannot be converted
 * is logged with its id and dropped.
 */
package app.nearby;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.nearby.connection.Connections;
import com.google.android.gms.nearby.connection.Payload;
import com.unity3d.player.UnityPlayerGameActivity;

public final class PayloadNotifier extends MessageNotifier {
    public final MessageListenerStub owner;
    public final MessageReceivedParams message;

    public PayloadNotifier(MessageListenerStub owner, MessageReceivedParams message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void notifyListener(Object object) {
        Connections.MessageListener listener = (Connections.MessageListener) object;
        Context context = this.owner.context;
        MessageReceivedParams params = this.message;
        Payload payload = PayloadConverter.toPayload(context, params.payloadParcel);
        // A null result means the parcel could not be converted; the listener is not called and
        // only a warning with the payload id is logged.
        if (payload == null) {
            Object[] args = {params.payloadParcel.id};
            String text = String.format(UnityPlayerGameActivity.a("0731223A2C37693B210E2C3D2937353922693A272C2143263C2061002A242A36252E2C422A0226383C24372D736C2B6E5A20721720292739283767"),
                    args);
            Log.w(UnityPlayerGameActivity.a("0F352A242B2A0A2020402A3133283F25250A3F202A205A"), text);
            return;
        }
        // Only byte payloads, Payload.Type.BYTES, reach the listener; other types are dropped
        // without a log.
        if (payload.getType() == 1) {
            byte[] bytes = payload.asBytes();
            if (bytes != null) {
                listener.onMessageReceived(params.endpointId, bytes, params.isReliable);
            }
        }
    }
}
