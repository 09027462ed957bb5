/*
 * Dispatches binder transactions by code. Each handled code reads one typed parcel and checks that
 * no data follows it. It then casts this to the concrete subclass to reach that subclass's holder.
 * So a code may only reach a subclass of the matching kind; otherwise the cast throws
 * ClassCastException.
 */
package app.nearby;

import android.os.Parcel;

import app.games2.ParcelHelper;

import com.google.android.gms.common.api.Status;

/**
 * Receives the answers of a legacy start-advertising request. On an AdvertisingResultCallback, code
 * ON_ADVERTISING_RESULT (EndpointStatusParcel: the local endpoint name and the status) sets the
 * call's result; on a ConnectionRequestRelay, code ON_CONNECTION_REQUEST (ConnectionEventParcel) goes to
 * the connection-request listener. Any other code is not handled.
 */
public abstract class ResultCallbackStub extends BinderStub implements AdvertisingCallback, ConnectionRequestCallback {
    public ResultCallbackStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code == NearbyClient.ON_ADVERTISING_RESULT) {
            EndpointStatusParcel result = (EndpointStatusParcel) ParcelHelper.readTypedObject(data, EndpointStatusParcel.CREATOR);
            // The result has to be the last item in the transaction data before it is acted on.
            ParcelHelper.enforceNoDataAvail(data);
            ((AdvertisingResultCallback) this).resultHolder.setResult(new AdvertisingResult(new Status(result.statusCode), result.endpointId));
            return true;
        }
        // The request reaches the listener through the listener holder, wrapped in a
        // ConnectionRequestNotifier; no listener is called directly here.
        if (code == NearbyClient.ON_CONNECTION_REQUEST) {
            ConnectionEventParcel request = (ConnectionEventParcel) ParcelHelper.readTypedObject(data, ConnectionEventParcel.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            ((ConnectionRequestRelay) this).listenerHolder.notifyListener(new ConnectionRequestNotifier(request));
            return true;
        }
        return false;
    }
}
