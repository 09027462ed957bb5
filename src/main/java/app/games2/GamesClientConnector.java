/*
 * Supplies the GmsClient base class with what it needs to bind a remote service: the descriptor,
 * the start action, one required API feature, a minimum version and a way to wrap the returned
 * binder. The constructor forwards all its arguments to the base class unchanged.
 */
package app.games2;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.games.zzd;
import com.unity3d.player.UnityPlayerGameActivity;

public final class GamesClientConnector extends com.google.android.gms.common.internal.GmsClient {

    @Override
    public final IInterface createServiceInterface(IBinder binder) {

        IInterface iserviceclient = null;
        // A null binder skips the lookup and returns null.
        if (binder != null) {

            // This descriptor has to match the one getServiceDescriptor returns, since both name
            // the same interface.
            String descriptor = UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0028332A2423653F27272C3D204F237C3524332A3A257D001D2B4D2E3E2B1235392020302C");
            // If the binder is local to this process, its ServiceInterface is used directly;
            // otherwise the binder is wrapped in a ServiceProxy.
            iserviceclient = binder.queryLocalInterface(descriptor);

            if (iserviceclient instanceof ServiceInterface) {
                return (ServiceInterface) iserviceclient;
            } else {
                return new ServiceProxy(binder, descriptor, 1);
            }
        }
        return iserviceclient;
    }

    @Override
    public final com.google.android.gms.common.Feature[] getApiFeatures() {

        // Declares one required feature, zzd.zze, in a new array on each call.
        return new com.google.android.gms.common.Feature[]{zzd.zze};
    }

    @Override
    public final int getMinApkVersion() {

        return 223600000;
    }

    @Override
    public final String getServiceDescriptor() {

        return UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0028332A2423653F27272C3D204F237C3524332A3A257D001D2B4D2E3E2B1235392020302C");
    }

    @Override
    public final String getStartServiceAction() {

        // A fixed string distinct from the descriptor, returned as the action used to start the
        // service.
        return UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0028332A2423653F27272C3D204F237C3524332A3A257D3A2A3C582631226F031F1919");
    }

    public GamesClientConnector(Context context, Looper looper, int serviceId,
                                com.google.android.gms.common.internal.ClientSettings clientSettings,
                                ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener listener) {

        super(context, looper, serviceId, clientSettings, connectionCallbacks, listener);
    }
}
