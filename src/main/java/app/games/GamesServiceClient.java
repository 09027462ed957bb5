/*
 * Configures a GmsClient connection to a bound service. It names the service descriptor and start
 * action, reports a single API feature, and turns the bound IBinder into a GamesServiceProxy.
 * getServiceDescriptor and createServiceInterface use the same string, so the local-interface
 * lookup and the proxy use the descriptor the connection announces.
 */
package app.games;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.games.zzd;
import com.unity3d.player.UnityPlayerGameActivity;

public final class GamesServiceClient extends GmsClient {

    public GamesServiceClient(Context context, Looper looper, int i, ClientSettings clientSettings, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        super(context, looper, i, clientSettings, callbacks, listener);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return new Feature[]{zzd.zzg};
    }

    @Override
    public final String getServiceDescriptor() {
        return UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0028332A2423653F27272C3D204F237C31737E2A26392021203C5A2C2733327E021739231A27215C3B3132352318333B25202C2B");
    }

    @Override
    public final String getStartServiceAction() {
        return UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0028332A2423653F27272C3D204F237C263120383E26213D2C3B5A3C7C3424223D3F2A36671C1A6F1D06");
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        String descriptor = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0028332A2423653F27272C3D204F237C31737E2A26392021203C5A2C2733327E021739231A27215C3B3132352318333B25202C2B");
        // queryLocalInterface gives a non-null object only when the binder lives in this process
        // under the same descriptor. An existing GamesServiceProxy is reused, and anything else,
        // including null for a remote binder, gets a new proxy over the raw binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(descriptor);
        return ((queryLocalInterface instanceof GamesServiceProxy) ? (GamesServiceProxy) queryLocalInterface : new GamesServiceProxy(iBinder, descriptor, 1));
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
