/*
 * A BinderProxy that adds no methods of its own; whoever builds it chooses the descriptor its
 * parcels carry.
 */
package app.nearby;

import android.os.IBinder;

/**
 * Binder proxy that is also the type of CommitAndDeleteParcel's first field; the descriptor comes from the caller.
 */
public final class CommitAndCloseCall extends BinderProxy {
    public CommitAndCloseCall(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
