/*
 * DataMappingCallback proxy with no calls of its own; its descriptor is whatever the builder
 * passes in.
 */
package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote DataMappingCallback; the descriptor comes from the caller.
 */
public final class DataMappingCallbackProxy extends BinderProxy implements DataMappingCallback {
    public DataMappingCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
