package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote KeyFileSupplier; the descriptor comes from the caller.
 */
public final class KeyFileSupplierProxy extends BinderProxy implements KeyFileSupplier {
    public KeyFileSupplierProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
