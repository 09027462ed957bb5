/*
 * Connects the public clients to SignInManager. submit wraps each RemoteOperation in an
 * ApiCallTask and hands it to runRequest. start triggers sign-in and then builds a task from the
 * manager's state and pending source. The runner holds no state of its own beyond the manager and
 * the mode.
 */
package app.games2;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.calls.ApiCallTask;

/**
 * Runs the games clients' requests through the sign-in manager (submit) and starts sign-in (start).
 */
public final class GamesRequestRunner {

    /**
     * Mode 1 starts sign-in with 1; every other value uses 0.
     */
    public final int mode;
    /**
     * Every request and every sign-in attempt from this runner goes through this manager.
     */
    public final SignInManager queue;

    public GamesRequestRunner(SignInManager queue, int mode) {
        this.mode = mode;
        this.queue = queue;
    }

    public static GamesRequestRunner fromApplication(Application application) {

        // Runners built from an Application always use mode 0.
        return new GamesRequestRunner(GamesClientProvider.getInstance(application), 0);
    }

    public Task start() {

        switch (this.mode) {

            case 1:
                SignInManager signInManager = queue;
                signInManager.startSignIn(1);
                // The pending source and state are read right after startSignIn, so the task
                // reflects that call.
                TaskCompletionSource pendingSource = (TaskCompletionSource) signInManager.pendingSource.get();
                // taskForState chooses the returned task from the current state and the pending
                // source; this method does not wait for sign-in to finish.
                return SignInManager.taskForState(signInManager.state, pendingSource);
            default:
                SignInManager signInManager1 = queue;
                // Same steps as mode 1, but with argument 0.
                signInManager1.startSignIn(0);
                TaskCompletionSource pendingSource1 = (TaskCompletionSource) signInManager1.pendingSource.get();
                return SignInManager.taskForState(signInManager1.state, pendingSource1);
        }
    }

    public Task submit(RemoteOperation remoteOperation) {

        // Every operation is wrapped with code 21 and run through the sign-in manager; this runner
        // never calls the service itself.
        ApiCallTask call = new ApiCallTask(21, remoteOperation);

        return this.queue.runRequest(call);
    }
}
