/*
 * Activity lifecycle callbacks in which every method does nothing; the holder exists to carry
 * value while it is registered with the Application.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Lifecycle callbacks registered with the Application; value is set by TaskDispatcher
// action 1, and action 2 unregisters the holder.
public final class LifecycleCallbacksHolder implements Application.ActivityLifecycleCallbacks {
    /**
     * Set from outside; none of the callbacks here read or change it.
     */
    public Object value;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
