/*
 * Forwards endpoint update, add and removal events to the listener in a ListenerHolder, wrapping
 * each event in an EndpointEventNotifier tagged 3, 4 or 5. It also keeps a set of endpoint ids
 * that were added and not yet removed. All three callbacks are synchronized on the relay, so in
 * the code here the id set changes only under the relay's monitor.
 */
package app.nearby;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.unity3d.player.UnityPlayerGameActivity;

public final class ConnectionEventRelay extends ListenerStubBase {
    public final ListenerHolder holder;

    /**
     * Ids of tracked endpoints that have been reported added and not yet removed. Each id is held
     * once, because ArraySet ignores a duplicate add.
     */
    public final androidx.collection.ArraySet endpointIds = new androidx.collection.ArraySet(0);


    public ConnectionEventRelay(ListenerHolder listenerHolder) {
        com.google.android.gms.common.internal.i0_2.h(listenerHolder);
        this.holder = listenerHolder;
    }


    @Override
    public final synchronized void onEndpointUpdated(final ConnectionOptionsParcel connectionOptionsParcel) {

        holder.notifyListener(new EndpointEventNotifier(connectionOptionsParcel, 3));
    }

    @Override
    public final synchronized void onEndpointAdded(final BluetoothEndpoint bluetoothEndpoint) {

        final boolean untracked;

        // Endpoints with a device but no id, or with the fixed id, are not tracked
        if (bluetoothEndpoint.device != null
                && (bluetoothEndpoint.endpointId == null
                || UnityPlayerGameActivity.a("1E0F1E181B160A000960060802050F091A1C161D00017A070D03040602150C0C16").equals(bluetoothEndpoint.endpointId))) {
            untracked = true;
        } else {
            untracked = false;
        }
        if (!untracked) {
            // Only tracked ids are stored, but the listener below is notified for every added
            // endpoint, tracked or not.
            this.endpointIds.add(bluetoothEndpoint.endpointId);
        }
        holder.notifyListener(new EndpointEventNotifier(bluetoothEndpoint, 4));
    }

    @Override
    public final synchronized void onEndpointRemoved(EndpointLostParcel removedEvent) {
        // Removal runs whether or not the id was ever tracked. ArraySet.remove on an absent id
        // leaves the set unchanged.
        this.endpointIds.remove(removedEvent.endpointId);
        holder.notifyListener(new EndpointEventNotifier(removedEvent, 5));
    }

}
