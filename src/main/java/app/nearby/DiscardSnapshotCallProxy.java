/*
 * DiscardSnapshotCall over a remote binder, with no calls of its own; the caller supplies the
 * descriptor.
 */
package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote DiscardSnapshotCall; the descriptor comes from the caller.
 */
public final class DiscardSnapshotCallProxy extends BinderProxy implements DiscardSnapshotCall {
    public DiscardSnapshotCallProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
