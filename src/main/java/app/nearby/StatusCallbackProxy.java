/*
 * Proxy for a remote StatusCallback.
 */
package app.nearby;

import android.os.IBinder;

/**
 * Proxy bound to one fixed descriptor string, unlike the proxies that take one from the caller.
 */
public final class StatusCallbackProxy extends BinderProxy implements StatusCallback {
    public StatusCallbackProxy(IBinder binder) {
        // The descriptor is the same string ResultHolderCreator passes to queryLocalInterface, so
        // local lookup and remote proxy use the same descriptor.
        super(binder, com.unity3d.player.UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232783C242B6127403B37352F31277800012C3C3B423B1E2E32242E382C21"));
    }
}
