/*
 * Client-side binder proxy that exposes a remote IBinder as a ConnectionCallbackInterface.
 */
package app.nearby;

import android.os.IBinder;

import com.unity3d.player.UnityPlayerGameActivity;

/**
 * Binder proxy for ConnectionCallbackInterface. The constructor supplies its interface
 * descriptor.
 */
public final class ConnectionLifecycleProxy extends BinderProxy implements ConnectionCallbackInterface {
    /**
     * The binder goes to BinderProxy unchanged, with a fixed descriptor string.
     */
    public ConnectionLifecycleProxy(IBinder binder) {
        super(binder, UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0021372633323278203D3D2A3C402E3E69223F25382C303D262140611B1524233E3A3D1F203C3A4B213735"));
    }
}
