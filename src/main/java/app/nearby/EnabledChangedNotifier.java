/*
 * Carries one flag to a held StatusCallback: notifyListener calls onPermissionChanged with it.
 */
package app.nearby;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.nearby.messages.StatusCallback;

/**
 * Tells the held messages StatusCallback that the permission was granted or taken back.
 */
public final class EnabledChangedNotifier implements ListenerHolder.Notifier {
    public final boolean enabled;

    public EnabledChangedNotifier(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * The held listener must be a StatusCallback, or the cast throws ClassCastException.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((StatusCallback) listener).onPermissionChanged(this.enabled);
    }
}
