package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote SnapshotCallback; the descriptor comes from the caller.
 */
public final class SnapshotCallbackProxy extends BinderProxy implements SnapshotCallback {
    public SnapshotCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
