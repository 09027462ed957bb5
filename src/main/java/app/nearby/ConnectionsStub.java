/*
 * Base class for the receiving end of connection events, which dispatches binder transactions by
 * code. Code 2 carries a received message and code 3 a disconnect. Both are wrapped in notifiers
 * and passed to the listener holder. Code 4 is read and dropped, and any other code returns false.
 */
package app.nearby;

import android.os.Parcel;
import app.games2.ParcelHelper;

public abstract class ConnectionsStub extends BinderStub implements EndpointCallback {
    public ConnectionsStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Every handled branch reads its object and then calls enforceNoDataAvail before acting,
        // so extra trailing data stops the work before any listener is notified.
        if (code != 2) {
            if (code != 3) {
                if (code != 4) {
                    return false;
                }
                // Transfer updates are read but not forwarded.
                TransferUpdateParcel update = (TransferUpdateParcel) ParcelHelper.readTypedObject(data, TransferUpdateParcel.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
            } else {
                StringParcelRequest disconnected = (StringParcelRequest) ParcelHelper.readTypedObject(data, StringParcelRequest.CREATOR);
                ParcelHelper.enforceNoDataAvail(data);
                // This cast assumes the concrete object is a MessageListenerStub; any other
                // subclass would throw ClassCastException on codes 2 and 3.
                MessageListenerStub stub = (MessageListenerStub) this;
                stub.listenerHolder.notifyListener(new DisconnectNotifier(disconnected));
            }
        } else {
            MessageReceivedParams received = (MessageReceivedParams) ParcelHelper.readTypedObject(data, MessageReceivedParams.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            MessageListenerStub stub = (MessageListenerStub) this;
            stub.listenerHolder.notifyListener(new PayloadNotifier(stub, received));
        }
        return true;
    }
}
