package androidx.emoji2.text;

import android.os.RemoteException;

import app.nearby.NearbyClient;
import app.nearby.NearbyConnectionsClient;
import app.nearby.NfcDispatcher;
import app.nearby.ResultCallback;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.nearby.connection.Payload;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

/**
 * Merged class. Constructed with one object it is a toString helper: f(value, name) adds a field
 * and toString gives "Name{name=value, ...}". The call roles (12 to 19) come with the clients
 * that build them.
 */
public final class p_2 implements RemoteCall, OnSuccessListener {
    public final Objects.ToStringHelper helper;
    public Object client;
    public Object first;
    public Object second;
    public int kind;

    public p_2(Object instance) {
        this.helper = Objects.toStringHelper(instance);
    }

    public p_2 f(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }

    // 16: acceptConnection(first endpoint id, second payload listener holder); 17 and 19:
    // sendPayload (second) to a list of endpoint ids or to one (first).
    public p_2(Object client, Object first, Object second, int kind) {
        this.helper = null;
        this.client = client;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    // 18: once discovery started, NFC reader mode may come on (first: the DiscoveryOptions).
    public p_2(Object client, int kind, Object first) {
        this.helper = null;
        this.client = client;
        this.kind = kind;
        this.first = first;
    }

    @Override
    public final void accept(Object nearbyClient, Object source) throws RemoteException {
        switch (this.kind) {
            case 16:
                ((NearbyClient) nearbyClient).acceptConnection(new ResultCallback((TaskCompletionSource) source), (String) this.first, (ListenerHolder) this.second);
                return;
            case 17:
                ((NearbyClient) nearbyClient).sendPayload(new ResultCallback((TaskCompletionSource) source), (String[]) ((List) this.first).toArray(new String[0]), (Payload) this.second);
                return;
            case 19:
                ((NearbyClient) nearbyClient).sendPayload(new ResultCallback((TaskCompletionSource) source), new String[]{(String) this.first}, (Payload) this.second);
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 18: {
                NfcDispatcher nfc = ((NearbyConnectionsClient) this.client).helper;
                if (nfc != null) {
                    nfc.enabled = true;
                    nfc.updateReaderMode();
                }
                return;
            }
        }
    }
}
