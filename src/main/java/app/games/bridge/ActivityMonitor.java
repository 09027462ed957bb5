/*
 * Tracks the foreground Activity for the whole process through one shared ActivityMonitor held in
 * an AtomicReference. ActivityTracker feeds it lifecycle events: started and resumed activities go
 * to setCurrentActivity, and destroying the current one clears activityRef. Reads and writes of
 * activityRef go through lock, and each change of activity is pushed to every WindowAttachListener
 * in the listeners set.
 */
package app.games.bridge;

import android.app.Activity;
import android.app.Application;

import com.google.android.gms.common.internal.i0_2;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class ActivityMonitor {
    /**
     * Holds the single shared monitor and stays empty until the first getInstance call.
     */
    public static final AtomicReference instance = new AtomicReference();
    public final ActivityTracker lifecycleCallbacks;
    /**
     * Weak so a tracked Activity can still be garbage collected; null until an activity is set,
     * and null again after the current one is destroyed.
     */
    public WeakReference activityRef;
    public final Application application;
    public final Object lock;
    public final Set listeners;
    public boolean started;

    public ActivityMonitor(Application application) {
        ActivityTracker activityTracker = new ActivityTracker(this);
        this.lifecycleCallbacks = activityTracker;
        this.lock = new Object();
        // Weak keys let listeners drop out of the set once nothing else references them.
        this.listeners = Collections.newSetFromMap(new WeakHashMap());
        this.started = false;
        this.application = application;
    }

    public static ActivityMonitor getInstance(Application application) {
        i0_2.h(application);
        AtomicReference atomicReference = instance;
        ActivityMonitor activityMonitor = (ActivityMonitor) atomicReference.get();
        if (activityMonitor == null) {
            ActivityMonitor newMonitor = new ActivityMonitor(application);
            // If another thread installs its monitor first, compareAndSet fails and the loop exits
            // because the reference is no longer null; the re-read below returns the winner, so
            // newMonitor is discarded and all callers share one instance.
            while (!atomicReference.compareAndSet(null, newMonitor) && atomicReference.get() == null) {
            }
            activityMonitor = (ActivityMonitor) atomicReference.get();
        }
        return activityMonitor;
    }

    public final Activity getCurrentActivity() {
        Activity activity;
        synchronized (this.lock) {
            WeakReference weakReference = this.activityRef;
            activity = weakReference == null ? null : (Activity) weakReference.get();
        }
        return activity;
    }

    public final void setCurrentActivity(Activity activity) {
        i0_2.h(activity);
        synchronized (this.lock) {
            // The nested getCurrentActivity takes the same lock again, which Java monitors allow;
            // the identity check means listeners fire only when the activity actually changes, so
            // an activity that is started and then resumed notifies once.
            if (activity != getCurrentActivity()) {
                this.activityRef = new WeakReference(activity);
                for (WindowAttachListener windowAttachListener : (Set<WindowAttachListener>) this.listeners) {
                    windowAttachListener.attachToActivity(activity);
                }
            }
        }
    }
}
