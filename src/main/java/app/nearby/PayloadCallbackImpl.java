/*
 * The service-side payload listener for one accepted connection. It holds the app's
 * PayloadCallback through listenerHolder and uses context to build payloads from what arrives.
 * payloadExecutor is shared with the sending side, so a finished transfer can release the streams
 * and descriptors that the executor keeps open.
 */
package app.nearby;

import android.content.Context;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.unity3d.player.UnityPlayerGameActivity;

/**
 * The payload listener's binder that acceptConnection hands the service: received payloads and
 * transfer updates (PayloadCallbackStub codes 2 and 3) go to the PayloadCallback in
 * listenerHolder. transferUpdates holds the last update of each transfer still in progress, by
 * PayloadKey; payloadExecutor is the client's, whose resources a finished transfer releases.
 */
public final class PayloadCallbackImpl extends PayloadCallbackStub {
    public final ListenerHolder listenerHolder;
    /**
     * Starts with capacity 0 and grows only while transfers are in progress.
     */
    public final ArrayMap transferUpdates = new ArrayMap(0);
    public final PayloadExecutor payloadExecutor;
    public final Context context;

    public PayloadCallbackImpl(ListenerHolder listenerHolder, Context context, PayloadExecutor payloadExecutor) {
        super(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0021372633323278203D3D2A3C402E3E69223F25382C303D262140611B1720292739283705263D5A2A3C2233"));
        this.listenerHolder = listenerHolder;
        this.context = context;
        this.payloadExecutor = payloadExecutor;
    }
}
