/*
 * Creates the process-wide AppContextHolder once and starts the shared services around it.
 * initialize resolves the Application, reuses or publishes the SignInComponent singleton, builds a
 * ConnectivityWatcher and stores the holder. It then starts a background thread running a
 * ContextTask over that watcher and registers two sets of activity lifecycle callbacks.
 * getApplication reads what initialize leaves behind, so initialize has to run first.
 */
package app.games2;

import android.app.Application;
import android.content.Context;

import app.async.ContextTask;
import app.games.bridge.ActivityMonitor;

import com.unity3d.player.UnityPlayerGameActivity;

import java.util.concurrent.atomic.AtomicReference;

public final class AppContextHolder {
    /**
     * Holds the single holder once it is created, and is also the lock for the second null check
     * in initialize.
     */
    public static final AtomicReference instanceRef = new AtomicReference();
    public final Application application;
    /**
     * Set true at the end of every initialize call, including calls that find a holder already
     * stored; checkInitialized passes this flag to its check.
     */
    public static boolean initialized = false;

    public AppContextHolder(Application application, SignInComponent component, ActivityMonitor activityMonitor, com.google.android.gms.common.ConnectivityWatcher connectivityMonitor) {
        this.application = application;
    }

    public static void initialize(Context context) {
        com.google.android.gms.common.internal.i0_2.b(context != null);
        AtomicReference atomicReference = instanceRef;
        // The unlocked read skips the lock once a holder exists, and the read inside the lock
        // stops two threads that both saw null from each building one.
        if (((AppContextHolder) atomicReference.get()) == null) {
            synchronized (atomicReference) {
                if (((AppContextHolder) atomicReference.get()) == null) {
                    Context applicationContext = context.getApplicationContext();
                    // Uses the given context when it has no application context; either value must
                    // be an Application or the cast throws ClassCastException.
                    Application application = applicationContext != null ? (Application) applicationContext : (Application) context;
                    AtomicReference atomicReference2 = SignInComponent.instanceRef;
                    SignInComponent signInComponent = (SignInComponent) atomicReference2.get();
                    // A new component is made only when the shared reference is empty. The
                    // instance read back after the compare-and-set is the one used, whether or not
                    // this thread published it.
                    if (signInComponent == null) {
                        SignInComponent newComponent = new SignInComponent(application, GamesClientProvider.getInstance(application));
                        // Publish the new component unless another thread already did.
                        while (!atomicReference2.compareAndSet(null, newComponent) && atomicReference2.get() == null) {
                        }
                        signInComponent = (SignInComponent) atomicReference2.get();
                        com.google.android.gms.common.internal.i0_2.h(signInComponent);
                    }
                    ActivityMonitor activityMonitorInstance = ActivityMonitor.getInstance(application);
                    com.google.android.gms.common.ConnectivityWatcher hVar = new com.google.android.gms.common.ConnectivityWatcher(context, 3);
                    // Stored before the thread starts and the callbacks are registered, so the
                    // holder exists even if one of those later steps throws.
                    atomicReference.set(new AppContextHolder(application, signInComponent, activityMonitorInstance, hVar));
                    ContextTask contextTask = new ContextTask(6, hVar);
                    new Thread(contextTask, UnityPlayerGameActivity.a("283E222220322526344B62212F2E223F353C273A")).start();
                    CheckUtils.logDebug(UnityPlayerGameActivity.a("00253F3924323D262D692E3F2232113E222136273B274D2E262833"), "startWatching()");
                    AutoSignInLifecycleCallbacks autoSignInLifecycleCallbacks = signInComponent.lifecycleCallbacks;
                    // connectPending limits registration to once per component, so a component
                    // that already existed is not registered again.
                    if (!autoSignInLifecycleCallbacks.connectPending) {
                        autoSignInLifecycleCallbacks.application.registerActivityLifecycleCallbacks(autoSignInLifecycleCallbacks);
                        autoSignInLifecycleCallbacks.connectPending = true;
                    }
                    // The started check and the registration run under the monitor's lock, so any
                    // code that takes the same lock sees them as one step.
                    synchronized (activityMonitorInstance.lock) {
                        if (!activityMonitorInstance.started) {
                            activityMonitorInstance.application.registerActivityLifecycleCallbacks(activityMonitorInstance.lifecycleCallbacks);
                            activityMonitorInstance.started = true;
                        }
                    }
                }
            }
        }
        initialized = true;
    }

    public static void checkInitialized() {
        boolean z = initialized;
        com.google.android.gms.common.internal.i0_2.j(UnityPlayerGameActivity.a("113C2A2F0E32242A3D7D2B396729313876273C3D6F2C4B2A3C67283E222220322526344B2B7C67043E38233B36693B264F3B72172D313211283E2C3C1D4A247C2E2F393F3F283F20352B0666722F20236B342C36276F2D4F233E22257E"), z);
    }

    public static Application getApplication() {
        checkInitialized();
        return ((AppContextHolder) instanceRef.get()).application;
    }
}
