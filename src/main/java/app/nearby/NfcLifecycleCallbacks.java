/*
 * Links one activity's resume and pause to an NfcDispatcher, so reader mode is updated only while
 * that activity is in the foreground. The activity is held through a WeakReference, so these
 * callbacks do not keep it alive. If it has been collected, get() returns null, no activity
 * matches, and the dispatcher is no longer updated.
 */
package app.nearby;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tells the dispatcher when its activity resumes and pauses, so reader mode follows it.
 */
public final class NfcLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final NfcDispatcher dispatcher;
    public final WeakReference activityRef;

    public NfcLifecycleCallbacks(NfcDispatcher dispatcher, WeakReference activityRef) {
        this.dispatcher = dispatcher;
        this.activityRef = activityRef;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Matching is by identity, so events from the application's other activities are ignored.
        if (activity == this.activityRef.get()) {
            // The flag is set before updateReaderMode is called, so the dispatcher already holds
            // the new state during that call.
            this.dispatcher.resumed = true;
            this.dispatcher.updateReaderMode();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        if (activity == this.activityRef.get()) {
            this.dispatcher.resumed = false;
            this.dispatcher.updateReaderMode();
        }
    }

    /**
     * Only resume and pause matter, so the remaining lifecycle events do nothing.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
