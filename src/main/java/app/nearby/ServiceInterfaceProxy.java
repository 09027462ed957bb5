package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote ServiceInterface; the descriptor comes from the caller.
 */
public final class ServiceInterfaceProxy extends BinderProxy implements ServiceInterface {
    public ServiceInterfaceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
