/*
 * A BinderProxy bound to any IBinder and descriptor the caller supplies; it adds no methods.
 */
package app.nearby;

import android.os.IBinder;

public final class ServiceProxy
extends BinderProxy {
    public ServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
