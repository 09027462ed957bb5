/*
 * Sends PayloadCallbackInterface calls over a remote binder, using whatever descriptor the caller
 * passes in.
 */
package app.nearby;

import android.os.IBinder;

/**
 * Binder proxy for PayloadCallbackInterface; the caller gives the descriptor.
 */
public final class PayloadCallbackProxy extends BinderProxy implements PayloadCallbackInterface {
    public PayloadCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
