/*
 * Pairs the shared SignInManager with an AutoSignInLifecycleCallbacks that refers back to this
 * object to reach that manager.
 */
package app.games2;

import android.app.Application;

import java.util.concurrent.atomic.AtomicReference;

/* Sign-in functionality holder. */
public final class SignInComponent {

    public static final AtomicReference instanceRef = new AtomicReference<>();

    public final AutoSignInLifecycleCallbacks lifecycleCallbacks;

    public final SignInManager signInHelper;

    public SignInComponent(Application app, SignInManager signInHelper) {
        // The callbacks are built before signInHelper is assigned; they read owner.signInHelper
        // only later, when an activity is created.
        lifecycleCallbacks = new AutoSignInLifecycleCallbacks(this, app);
        this.signInHelper = signInHelper;
    }
}
