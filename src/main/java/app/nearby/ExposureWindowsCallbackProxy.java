/*
 * Wraps a remote binder as an ExposureWindowsCallbackInterface, passing binder and descriptor
 * unchanged to BinderProxy.
 */
package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote ExposureWindowsCallbackInterface; the descriptor comes from the caller.
 */
public final class ExposureWindowsCallbackProxy extends BinderProxy implements ExposureWindowsCallbackInterface {
    public ExposureWindowsCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
