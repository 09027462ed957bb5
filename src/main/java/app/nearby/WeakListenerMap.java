/*
 * Maps listener keys to weak references to listeners, so this map keeps neither the key nor the
 * listener alive.
 */
package app.nearby;

import com.google.android.gms.common.api.internal.ListenerHolder;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * The map holds keys weakly, so an entry goes away once its key is no longer referenced elsewhere.
 */
public final class WeakListenerMap {
    public final WeakHashMap listeners = new WeakHashMap();

    public final Object getListener(ListenerHolder.ListenerKey listenerKey) {
        // The value is cast to WeakReference, so every value stored in the map has to be one.
        Reference reference = (WeakReference)this.listeners.get(listenerKey);
        // Returns null both for an unknown key and for a listener already collected.
        return reference == null?null:reference.get();
    }
}
