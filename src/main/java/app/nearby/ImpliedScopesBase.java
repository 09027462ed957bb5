package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote ExposureSummaryListener; the descriptor comes from the caller.
 */
public final class ImpliedScopesBase extends BinderProxy implements ExposureSummaryListener {
    public ImpliedScopesBase(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
