/*
 * A BinderProxy for the given IBinder under a fixed descriptor string returned by
 * UnityPlayerGameActivity.a; it adds no methods.
 */
package app.nearby;

import android.os.IBinder;

import com.unity3d.player.UnityPlayerGameActivity;

public final class ConnectionsServiceProxy extends BinderProxy implements EndpointCallback {
    public ConnectionsServiceProxy(IBinder iBinder) {
        super(iBinder, UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0021372633323278203D3D2A3C402E3E69223F25382C303D262140611B042E3E25332A272020206B393729351C22253D36272A3C"));
    }
}
