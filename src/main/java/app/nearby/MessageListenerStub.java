/*
 * Holds the two values its base needs to deliver legacy messages. Both are final and set once
 * here, and the interface descriptor is passed to ConnectionsStub.
 */
package app.nearby;

import android.content.Context;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.unity3d.player.UnityPlayerGameActivity;

/**
 * The legacy message listener's binder: messages and disconnects (ConnectionsStub codes 2 and 3)
 * go to the Connections.MessageListener in listenerHolder; context turns received payloads into
 * Payloads.
 */
public final class MessageListenerStub extends ConnectionsStub {
    public final ListenerHolder listenerHolder;
    public final Context context;

    public MessageListenerStub(ListenerHolder listenerHolder, Context context) {
        super(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0021372633323278203D3D2A3C402E3E69223F25382C303D262140611B042E3E25332A272020206B393729351C22253D36272A3C"));
        this.listenerHolder = listenerHolder;
        this.context = context;
    }
}
