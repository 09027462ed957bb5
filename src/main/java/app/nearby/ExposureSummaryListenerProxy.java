/*
 * Wraps a remote binder as an ExposureSummaryListener, passing binder and descriptor unchanged to
 * BinderProxy.
 */
package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote ExposureSummaryListener; the descriptor comes from the caller.
 */
public final class ExposureSummaryListenerProxy extends BinderProxy implements ExposureSummaryListener {
    public ExposureSummaryListenerProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
