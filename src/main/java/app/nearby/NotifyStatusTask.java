/*
 * A ListenerHolder notifier that delivers value to the held listener according to kind.
 */
package app.nearby;

import com.google.android.gms.common.api.internal.ListenerHolder;

import java.util.function.Consumer;

/**
 * Merged notifier; kind picks what the held listener hears. Kind 1: the channel's status parcel.
 */
public final class NotifyStatusTask implements ListenerHolder.Notifier {
    public final Object value;
    public final int kind;

    public NotifyStatusTask(Object owner, Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void notifyListener(Object listener) {
        // Kind 1 casts the listener to Consumer. Any other kind returns without notifying.
        switch (this.kind) {
            case 1:
                ((Consumer) listener).accept(this.value);
                return;
        }
    }
}
