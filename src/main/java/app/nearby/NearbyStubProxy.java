/*
 * Binder proxy typed as NearbyInterface that only passes the binder and descriptor on to
 * BinderProxy.
 */
package app.nearby;

import android.os.IBinder;

public final class NearbyStubProxy extends BinderProxy implements NearbyInterface {
    public NearbyStubProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
