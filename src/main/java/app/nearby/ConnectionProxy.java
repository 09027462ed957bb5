package app.nearby;

import android.os.IBinder;

/**
 * Proxy whose descriptor is chosen by the caller rather than fixed.
 */
public final class ConnectionProxy extends BinderProxy implements ExposureCallbackInterface {
    public ConnectionProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
