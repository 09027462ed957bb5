package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote ExposureWindowListener; the descriptor comes from the caller.
 */
public final class ExposureWindowListenerProxy extends BinderProxy implements ExposureWindowListener {
    public ExposureWindowListenerProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
