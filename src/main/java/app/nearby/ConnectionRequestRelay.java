/*
 * Binder stub for legacy connection requests. The constructor registers the decoded descriptor
 * with ResultCallbackStub and keeps the ListenerHolder that requests go to.
 */
package app.nearby;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.unity3d.player.UnityPlayerGameActivity;

/**
 * The legacy connection-request listener's binder: hands each request to the listener in
 * listenerHolder (ResultCallbackStub code ON_CONNECTION_REQUEST).
 */
public final class ConnectionRequestRelay extends ResultCallbackStub {
    public final ListenerHolder listenerHolder;

    public ConnectionRequestRelay(ListenerHolder listenerHolder) {
        super(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0021372633323278203D3D2A3C402E3E69223F25382C303D262140611B0625262E243D3A3A2620490C332B2D322A3522"));
        com.google.android.gms.common.internal.i0_2.h(listenerHolder);
        // The holder is stored only after the i0_2.h call on it returns.
        this.listenerHolder = listenerHolder;
    }
}
