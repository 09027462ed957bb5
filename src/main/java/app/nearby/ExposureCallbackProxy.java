/*
 * Wraps a remote binder as an ExposureCallbackInterface, passing binder and descriptor unchanged
 * to BinderProxy.
 */
package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote ExposureCallbackInterface; the descriptor comes from the caller.
 */
public final class ExposureCallbackProxy extends BinderProxy implements ExposureCallbackInterface {
    public ExposureCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
