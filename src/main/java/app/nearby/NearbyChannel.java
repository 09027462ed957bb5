/*
 * Ties a nearby channel to the ListenerHolder that its status changes go through. The holder is
 * set once and never replaced.
 */
package app.nearby;

import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * A nearby channel and the holder of the listener its status changes go to.
 */
public final class NearbyChannel {
    public final ListenerHolder callbacks;

    public NearbyChannel(ListenerHolder callbacks) {
        this.callbacks = callbacks;
    }
}
