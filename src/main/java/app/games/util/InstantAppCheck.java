/*
 * Wraps the platform's instant-app test for the given Application in one static call, so callers
 * need no direct use of InstantApps.
 */
package app.games.util;

import android.app.Application;

import com.google.android.gms.common.wrappers.InstantApps;

/**
 * check: true when the app runs as an instant app, which cannot be sent to a screen that installs
 * or updates the services app, so a missing feature is not resolved by the user.
 */
public final class InstantAppCheck {
    public static boolean check(Application application) {
        return InstantApps.isInstantApp(application);
    }
}
