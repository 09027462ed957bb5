package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote RecallInterface; the descriptor comes from the caller.
 */
public final class RecallInterfaceProxy extends BinderProxy implements RecallInterface {
    public RecallInterfaceProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
