/*
 * One class proxies all three callback interfaces and forwards through BinderProxy with the
 * caller's descriptor.
 */
package app.nearby;

import android.os.IBinder;

/**
 * Binder proxy for the binders AdvertiseParams carries, when they are not local.
 */
public final class ResultCallbackProxy extends BinderProxy implements AdvertisingCallback, ConnectionRequestCallback, ConnectionPolicyCallback {
    public ResultCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
