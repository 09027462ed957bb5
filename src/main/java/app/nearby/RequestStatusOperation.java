/*
 * A status call that sends an empty parcel to the Nearby service as the legacy request-status
 * transaction and then reports success.
 */
package app.nearby;

import android.os.Parcel;
import android.os.RemoteException;
import app.games2.ParcelHelper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class RequestStatusOperation extends StatusApiCall {
    public RequestStatusOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    /**
     * Sends an EmptyParcel as transaction 2010. Nothing is read back here: once the
     * service took it, the status is success.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        // Requires anyClient to be a NearbyClient whose service is a NearbyServiceProxy; anything
        // else throws ClassCastException.
        BinderProxy service = (NearbyServiceProxy) ((NearbyClient) anyClient).getService();
        EmptyParcel params = new EmptyParcel();
        Parcel parcel = service.obtainParcel();
        ParcelHelper.writeTypedObject(parcel, params);
        service.sendTransaction(NearbyClient.LEGACY_REQUEST_STATUS, parcel);
        setResult(Status.RESULT_SUCCESS);
    }
}
