/*
 * Starts advertising by building AdvertiseParams and sending them as the legacy start-advertising
 * transaction. The strategy is always P2P_CLUSTER and the endpoint name is fixed. Connection
 * requests go to the given ListenerHolder through a ConnectionRequestRelay. Unlike
 * RequestStatusOperation, no result is set here; the operation itself is handed to
 * AdvertisingResultCallback.
 */
package app.nearby;

import android.os.Parcel;
import android.os.RemoteException;
import app.games2.ParcelHelper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.Strategy;
import com.unity3d.player.UnityPlayerGameActivity;

public final class StartAdvertisingOperation extends AdvertisingApiCall {
    public final String name;
    public final long timeoutMillis;
    public final ListenerHolder holder;

    public StartAdvertisingOperation(GoogleApiClient googleApiClient, String name, long timeoutMillis, ListenerHolder holder) {
        super(googleApiClient);
        this.name = name;
        this.timeoutMillis = timeoutMillis;
        this.holder = holder;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        com.google.android.gms.common.internal.g_2 gmsClient = (NearbyClient) anyClient;
        AdvertisingOptions.Builder builder = new AdvertisingOptions.Builder();
        builder.setStrategy(Strategy.P2P_CLUSTER);
        AdvertisingOptions advertisingOptions = builder.build();
        BinderProxy service = (NearbyServiceProxy) gmsClient.getService();
        AdvertiseParams params = new AdvertiseParams();
        // listenerHolder and payload are left null, so they are written as a null binder and a
        // null array.
        params.callback = new AdvertisingResultCallback(this);
        params.serviceId = this.name;
        params.endpointName = UnityPlayerGameActivity.a("1E0F07130E120A16117D0A001108130E0900171610");
        params.timeout = this.timeoutMillis;
        // Wraps the holder so that incoming connection requests are passed on to the listener that
        // the holder contains.
        params.listener = new ConnectionRequestRelay(this.holder);
        params.options = advertisingOptions;
        Parcel parcel = service.obtainParcel();
        ParcelHelper.writeTypedObject(parcel, params);
        service.sendTransaction(NearbyClient.LEGACY_START_ADVERTISING, parcel);
    }
}
