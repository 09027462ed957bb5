/*
 * Defers one call so that it can run later as a Runnable.
 */
package app.async;

import com.google.android.gms.common.ConnectivityWatcher;

/**
 * A Runnable whose kind picks the work: 6 starts the watcher in target.
 */
public final class ContextTask implements Runnable {
    public final int kind;
    public final Object target;

    public ContextTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            // Every kind takes the default branch, so any kind, not just 6, casts target to
            // ConnectivityWatcher.
            default:
                ((ConnectivityWatcher) target).startWatching();
        }
    }
}
