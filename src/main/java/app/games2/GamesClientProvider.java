/*
 * Lazily creates one process-wide SignInManager for the application and publishes it through an
 * atomic reference, so concurrent callers end up with the same instance.
 */
package app.games2;

import android.app.Application;

import app.games.bridge.ActivityMonitor;

import java.util.concurrent.atomic.AtomicReference;

public abstract class GamesClientProvider {

    public static final AtomicReference instanceRef = new AtomicReference<>();

    public static SignInManager getInstance(Application app) {
        var existingInstance = (SignInManager) instanceRef.get();
        if (existingInstance != null) {
            return existingInstance;
        }

        ClientOptions options = new ClientOptions(app.getPackageName());
        ActivityMonitor monitor = ActivityMonitor.getInstance(app);
        SignInManager instance = new SignInManager(app, monitor,
                new androidx.lifecycle.u0_2(app,
                        monitor,
                        new androidx.emoji2.text.p_2(app, 12, options),
                        15));

        // If another thread published first, the compare-and-set fails and the loop stops. The
        // published instance is then read back, so a caller that lost the race discards the one it
        // built.
        while (!instanceRef.compareAndSet(null, instance)) {
            if (instanceRef.get() != null) break;
        }

        existingInstance = (SignInManager) instanceRef.get();
        com.google.android.gms.common.internal.i0_2.h(existingInstance);
        return existingInstance;
    }

}
