/*
 * Passes each zzd call to a ListenerHolder, wrapping the boolean in an EnabledChangedNotifier so
 * the holder delivers it to its listener.
 */
package app.nearby;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.messages.internal.zzx;

public final class StateChangeRelay extends zzx {
    public final ListenerHolder holder;

    public StateChangeRelay(ListenerHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void zzd(boolean enabled) {
        holder.notifyListener(new EnabledChangedNotifier(enabled));
    }
}
