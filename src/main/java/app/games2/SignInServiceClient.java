/*
 * Connects to the remote service through GmsClient: the framework starts the service with the
 * start action and wraps the returned binder through createServiceInterface. It also sends the
 * extras from getGetServiceRequestExtraArgs with the request. The options kept at construction
 * supply those extras. The minimum version and the telemetry flag are read by the framework when
 * it connects and reports.
 */
package app.games2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.unity3d.player.UnityPlayerGameActivity;

import app.games.GamesServiceProxy;

/**
 * The service client behind RecallAccessClient. It carries the ClientOptions name into the service
 * request extras.
 */
public final class SignInServiceClient extends com.google.android.gms.common.internal.GmsClient {
    public final ClientOptions options;

    public SignInServiceClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, ClientOptions gamesOptions, ConnectionCallbacks callbacks, OnConnectionFailedListener onFailListener) {
        super(context, looper, 1, clientSettings, callbacks, onFailListener);
        // Kept for getGetServiceRequestExtraArgs, which needs it to be non-null when the request
        // is built.
        this.options = gamesOptions;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields no interface.
        if (iBinder == null) {
            return null;
        }
        // The same descriptor is used for the local lookup and the new proxy, so both refer to one
        // interface.
        String serviceDescriptor = getServiceDescriptor();
        // When the binder is local and already a GamesServiceProxy, it is used directly. Otherwise
        // the binder is wrapped in a new proxy with this descriptor.
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface(serviceDescriptor);
        return iInterfaceQueryLocalInterface instanceof GamesServiceProxy ? (GamesServiceProxy) iInterfaceQueryLocalInterface : new GamesServiceProxy(iBinder, serviceDescriptor, 1);
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final Bundle getGetServiceRequestExtraArgs() {
        // A new bundle is built on every call, so no two requests share extras.
        Bundle bundle = new Bundle();
        ClientOptions gamesOptions = this.options;
        // Throws NullPointerException when the options are null, before anything is put in the
        // bundle.
        gamesOptions.getClass();
        // The first key gets the fixed value 9, and the second gets the options name.
        bundle.putInt(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0028332A2423653D2C2A670E1E671004021303021907"), 9);
        bundle.putString(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0028332A2423653D2C2A67282F432A0226223B2A312C1D28222B"), gamesOptions.name);
        return bundle;
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final int getMinApkVersion() {
        // The minimum services version code is 213000000. An older installed version will not
        // satisfy this client.
        return 213000000;
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final String getServiceDescriptor() {
        // This descriptor is used by createServiceInterface for the local-interface lookup and for
        // the proxy, so changing it affects both.
        return UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0028332A2423653F27272C3D204F237C242E3E25332A276706094F223734023F25382C303D1C2B5C393B2424");
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final String getStartServiceAction() {
        // The framework starts the service with this intent action.
        return UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0028332A2423653F27272C3D204F237C242E3E25332A27673C2B5C393B24247E18020603");
    }

    @Override // com.google.android.gms.common.internal.GmsClient
    public final boolean usesClientTelemetry() {
        // Calls made through this client report client telemetry.
        return true;
    }
}
