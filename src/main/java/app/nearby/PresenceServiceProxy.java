/*
 * Wraps a remote binder as PresenceCallbacks and passes the caller's descriptor to BinderProxy
 * unchanged.
 */
package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote PresenceCallbacks; the descriptor comes from the caller.
 */
public final class PresenceServiceProxy extends BinderProxy implements PresenceCallbacks {
    public PresenceServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
