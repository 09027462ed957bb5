/*
 * A BinderProxy that marks the remote as a DailySummariesListener. It adds no calls, and the
 * descriptor is the caller's.
 */
package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote DailySummariesListener; the descriptor comes from the caller.
 */
public final class DailySummariesListenerProxy extends BinderProxy implements DailySummariesListener {
    public DailySummariesListenerProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
