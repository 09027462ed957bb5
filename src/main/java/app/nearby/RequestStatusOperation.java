package app.nearby;

import android.os.Parcel;
import app.games2.ParcelHelper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class RequestStatusOperation extends StatusApiCall {
    public RequestStatusOperation(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    /**
     * Sends an empty ServiceRequestParams as transaction 2010. Nothing is read back here.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient) {
        BinderProxy service = (NearbyService) ((NearbyClient) anyClient).getService();
        ServiceRequestParams params = new ServiceRequestParams();
        Parcel parcel = service.obtainParcel();
        ParcelHelper.writeTypedObject(parcel, params);
        service.sendTransaction(2010, parcel);
    }
}
