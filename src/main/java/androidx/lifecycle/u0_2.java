package androidx.lifecycle;

import android.os.RemoteException;

import app.nearby.NearbyClient;
import app.nearby.ResultCallback;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Merged call: kind picks the role. 19 and 20: the connections client's requestConnection without
 * options (first the info bytes or the name, second the endpoint id, third the lifecycle listener
 * holder); 21: startDiscovery (first the service id, second the discovery listener holder, third
 * the DiscoveryOptions).
 */
public final class u0_2 implements RemoteCall {
    public final Object client;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public u0_2(Object client, Object first, Object second, Object third, int kind) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void accept(Object nearbyClient, Object source) throws RemoteException {
        switch (this.kind) {
            case 19:
                ((NearbyClient) nearbyClient).requestConnection(new ResultCallback((TaskCompletionSource) source), (byte[]) this.first, (String) this.second, (ListenerHolder) this.third, (ConnectionOptions) null);
                return;
            case 20:
                ((NearbyClient) nearbyClient).requestConnection(new ResultCallback((TaskCompletionSource) source), (String) this.first, (String) this.second, (ListenerHolder) this.third, (ConnectionOptions) null);
                return;
            case 21:
                ((NearbyClient) nearbyClient).startDiscovery(new ResultCallback((TaskCompletionSource) source), (String) this.first, (ListenerHolder) this.second, (DiscoveryOptions) this.third);
                return;
        }
    }
}
