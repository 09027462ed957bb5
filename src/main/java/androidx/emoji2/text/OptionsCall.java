/*
 * Packs the arguments of one connections-client call that takes options. When the API runs the
 * call, accept forwards them to the client and wraps the task's source in a ResultCallback. The
 * constructor sets every field once and accept only reads them. The kind alone decides how first
 * and fourth are cast.
 */
package androidx.emoji2.text;

import android.os.RemoteException;

import app.nearby.NearbyClient;
import app.nearby.ResultCallback;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.nearby.connection.AdvertisingOptions;
import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Merged call: kind picks the role. 4 to 7 are the connections client's calls with options:
 * requestConnection with info bytes (4) or a name (6), startAdvertising with a name (5) or info
 * bytes (7); first is the name or info, second the endpoint or service id, third the lifecycle
 * listener holder, fourth the options.
 */
public final class OptionsCall implements RemoteCall {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    /**
     * The client argument is not stored; only the four arguments and the kind are kept.
     */
    public OptionsCall(Object client, Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public final void accept(Object nearbyClient, Object source) throws RemoteException {
        // A kind outside 4 to 7 matches no case and returns without calling the client.
        switch (this.kind) {
            case 4:
                ((NearbyClient) nearbyClient).requestConnection(new ResultCallback((TaskCompletionSource) source), (byte[]) this.first, (String) this.second, (ListenerHolder) this.third, (ConnectionOptions) this.fourth);
                return;
            case 5:
                ((NearbyClient) nearbyClient).startAdvertising(new ResultCallback((TaskCompletionSource) source), (String) this.first, (String) this.second, (ListenerHolder) this.third, (AdvertisingOptions) this.fourth);
                return;
            case 6:
                ((NearbyClient) nearbyClient).requestConnection(new ResultCallback((TaskCompletionSource) source), (String) this.first, (String) this.second, (ListenerHolder) this.third, (ConnectionOptions) this.fourth);
                return;
            case 7:
                ((NearbyClient) nearbyClient).startAdvertising(new ResultCallback((TaskCompletionSource) source), (byte[]) this.first, (String) this.second, (ListenerHolder) this.third, (AdvertisingOptions) this.fourth);
                return;
        }
    }
}
