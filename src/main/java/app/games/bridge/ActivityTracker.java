/*
 * Forwards Application lifecycle callbacks into the ActivityMonitor given at construction:
 * onActivityStarted and onActivityResumed make the activity current, onActivityDestroyed clears
 * it, and the other callbacks do nothing.
 */
package app.games.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.Reference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final ActivityMonitor monitor;

    public ActivityTracker(ActivityMonitor activityMonitor) {
        this.monitor = activityMonitor;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        ActivityMonitor activityMonitor = this.monitor;
        // Under the monitor's lock, activityRef is cleared only when it still points at the
        // destroyed activity, so destroying a background activity leaves the current one in place.
        synchronized (activityMonitor.lock) {
            Reference reference = activityMonitor.activityRef;
            if (reference != null && reference.get() == activity) {
                activityMonitor.activityRef = null;
            }
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        // Repeats the call made on start; setCurrentActivity returns without notifying listeners
        // when the activity is already current.
        this.monitor.setCurrentActivity(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        this.monitor.setCurrentActivity(activity);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
    }
}
