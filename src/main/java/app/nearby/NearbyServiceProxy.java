/*
 * Lets NearbyConnectionService run over a BinderProxy built from the given binder and descriptor.
 */
package app.nearby;

import android.os.IBinder;

public final class NearbyServiceProxy extends BinderProxy implements NearbyConnectionService {
    public NearbyServiceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
