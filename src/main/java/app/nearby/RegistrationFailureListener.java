/*
 * Watches a registration task, and on failure may drop the listener key from the registry's
 * registeredKeys set; the added flag captured at construction decides whether the key is removed
 * or kept.
 */
package app.nearby;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.OnFailureListener;

/**
 * A listener registration that failed forgets its key, if that registration was what added it.
 */
public final class RegistrationFailureListener implements OnFailureListener {
    public final ListenerRegistry registry;
    public final ListenerHolder.ListenerKey listenerKey;
    public final boolean added;

    public RegistrationFailureListener(ListenerRegistry registry, NearbyConnectionsClient client, ListenerHolder.ListenerKey listenerKey, boolean added) {
        this.registry = registry;
        this.listenerKey = listenerKey;
        this.added = added;
    }

    @Override
    public final void onFailure(Exception e) {
        if (this.added) {
            // The removal holds the registry's monitor, so it cannot interleave with other code
            // that locks the registry.
            synchronized (this.registry) {
                this.registry.registeredKeys.remove(this.listenerKey);
            }
        }
    }
}
