package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote DataMappingListener; the descriptor comes from the caller.
 */
public final class DataMappingListenerProxy extends BinderProxy implements DataMappingListener {
    public DataMappingListenerProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
