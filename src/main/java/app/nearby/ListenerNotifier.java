package app.nearby;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.unity3d.player.UnityPlayerGameActivity;

/**
 * Result callback stub that keeps the listener holder it was given.
 */
public final class ListenerNotifier extends ResultCallbackStub {
    public final ListenerHolder listenerHolder;

    public ListenerNotifier(ListenerHolder listenerHolder) {
        super(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0021372633323278203D3D2A3C402E3E69223F25382C303D262140611B0625262E243D3A3A2620490C332B2D322A3522"));
        com.google.android.gms.common.internal.i0_2.h(listenerHolder);
        this.listenerHolder = listenerHolder;
    }
}
