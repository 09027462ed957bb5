/*
 * Watches activity creation to decide when an automatic Games connection may run. When no wait is
 * in progress and the created activity has one fixed class name, it checks the metadata once per
 * process, caching the result in AutoSignInState. If auto sign-in is enabled, it ignores creations
 * until the target activity appears. In every other case it unregisters itself at once and, when
 * connectPending is set, posts a GamesRequestRunner around the owner's SignInManager to the main
 * thread. The other lifecycle callbacks do nothing.
 */
package app.games2;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.wrappers.ContextWrappers;

import com.unity3d.player.UnityPlayerGameActivity;

import java.util.Objects;

public final class AutoSignInLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Supplies the signInHelper handed to the connection request.
     */
    public final SignInComponent owner;
    public final Application application;
    /**
     * Set once auto sign-in is found enabled; from then on only the target activity's creation
     * gets past the early return.
     */
    public boolean autoSignInPending;
    /**
     * Read only when the callback unregisters, and cleared before the request is posted; a request
     * is posted only when it is true.
     */
    public boolean connectPending;
    public AutoSignInLifecycleCallbacks(SignInComponent owner, Application application) {
        this.owner = owner;
        connectPending = false;
        this.application = application;
    }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        String currentName = activity.getComponentName().getClassName();
        // Class name of the activity that ends the wait and whose own metadata is checked in
        // checkIfAutoSignInEnabled.
        String targetName = UnityPlayerGameActivity.a("223F26782C23202C294F2237346F2525242C322561094F22370622242220202730");

        if (autoSignInPending) {
            if (!Objects.equals(currentName, targetName)) {
                return;
            }
        } else if (Objects.equals(currentName, UnityPlayerGameActivity.a("223F26782C23202C294F2237346F2525242C3225611D5E233334291128222025203B37"))) {
            //Check if the auto sign-in is enabled
            var state = AutoSignInState.INSTANCE;
            final boolean signInEnabled;
            // The metadata check runs once per process, and later creations reuse the answer
            // stored in the shared AutoSignInState.
            if (!state.checked) {
                signInEnabled = checkIfAutoSignInEnabled(activity, targetName);
                state.signedIn = signInEnabled;
                state.checked = true;
            } else {
                signInEnabled = state.signedIn;
            }
            if (signInEnabled) {
                autoSignInPending = true;
                return;
            }
        }

        // Reached for any activity when no wait is in progress and auto sign-in is off, or for the
        // target activity when a wait is in progress.
        application.unregisterActivityLifecycleCallbacks(this);
        if (connectPending) {
            connectPending = false;
            CheckUtils.logDebug(
                    UnityPlayerGameActivity.a("00253F3924323D262D692E3F2232113E222136273B274D2E262833"),
                    "Automatic connection attempt triggered");
            // Mode 1 is used here, while GamesSignInClientImpl.signIn posts the same runner type
            // with mode 2.
            SignInManager.callOnMainThread(new GamesRequestRunner(owner.signInHelper, 1));
        }
    }

    /**
     * Returns true only when both checks pass. First, the application's metadata must hold a
     * string under one key that starts with a fixed prefix. Second, the target activity's metadata
     * must hold a string under another key equal to a fixed value. A missing package, activity or
     * bundle yields false, and an absent key is read as an empty string.
     */
    private boolean checkIfAutoSignInEnabled(Activity activity, String targetName) {
        String packageName = activity.getPackageName();
        ApplicationInfo applicationInfo;
        try {
            // Application info comes from the PackageManager of the ContextWrappers context, while
            // the activity lookup below uses the activity's own PackageManager.
            PackageManager packageManager = ContextWrappers.of(activity).context.getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }

        Bundle applicationMetadata = applicationInfo != null ? applicationInfo.metaData : null;
        if (applicationMetadata == null
                || !applicationMetadata.getString(UnityPlayerGameActivity.a("223F26782C23202C294F2237346F2525242C322561094F22370622242220202730610B40283B2924062E243A3A2621"), "")
                        .startsWith(UnityPlayerGameActivity.a("747E"))) {
            return false;
        }

        //If enabled, check the metadata of the target activity.
        ComponentName targetComponent = new ComponentName(activity, targetName);
        ActivityInfo targetActivity;
        try {
            targetActivity = activity.getPackageManager().getActivityInfo(targetComponent, PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException e) {
            targetActivity = null;
        }
        if (targetActivity == null) {
            return false;
        }
        Bundle targetMetadata = targetActivity.metaData;
        if (targetMetadata == null) {
            return false;
        }
        String value = targetMetadata.getString(UnityPlayerGameActivity.a("203E2F24263A2D612F5E3F7C2B28321438283E2C"), "");
        return Objects.equals(value, UnityPlayerGameActivity.a("143E3933283F"));
    }
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityResumed(Activity activity) {}
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
