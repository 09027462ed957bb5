/*
 * Wraps a remote binder as DeleteSnapshotCall and passes the caller's descriptor to BinderProxy
 * unchanged.
 */
package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote DeleteSnapshotCall; the descriptor comes from the caller.
 */
public final class SelectSnapshotCall extends BinderProxy implements DeleteSnapshotCall {
    public SelectSnapshotCall(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
