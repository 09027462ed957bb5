/*
 * Wraps a remote binder through BinderProxy under the caller's descriptor.
 */
package app.nearby;

import android.os.IBinder;

/**
 * Binder proxy that is also the type of ExposureSummaryParcel's first field; the descriptor comes from the caller.
 */
public final class SnapshotLimits extends BinderProxy {
    public SnapshotLimits(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
