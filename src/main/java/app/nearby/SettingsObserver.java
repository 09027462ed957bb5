/*
 * Content observer whose callbacks are dispatched on the given Handler; it never clears the cache
 * itself.
 */
package app.nearby;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the settings for SettingsCache: a change marks a reset, which the next
 * SettingsCache.registerObserver carries out.
 */
public final class SettingsObserver extends ContentObserver {
    public SettingsObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Only raises the shared flag, so several changes before the next registerObserver
        // collapse into one reset.
        SettingsCache.resetPending.set(true);
    }
}
