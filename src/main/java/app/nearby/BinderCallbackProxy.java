/*
 * Client-side BinderCallback over a remote IBinder. Every parcel it obtains is stamped with the
 * decoded string as its interface token.
 */
package app.nearby;

import android.os.IBinder;

import com.unity3d.player.UnityPlayerGameActivity;

/**
 * Client binder proxy. The constructor passes the interface descriptor to BinderProxy.
 */
public final class BinderCallbackProxy extends BinderProxy implements BinderCallback {
    public BinderCallbackProxy(IBinder iBinder) {
        super(iBinder, UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E24273225610762203C200231273A2B322A24"));
    }
}
