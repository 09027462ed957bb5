/*
 * Binder callback that passes an interface descriptor to its base and keeps the
 * TaskCompletionSource it was built with. It has no transaction handling of its own.
 */
package app.nearby;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCallback extends TaskCallbackStub {
    public final TaskCompletionSource completionSource;

    public TaskCallback(TaskCompletionSource taskCompletionSource) {
        super(com.unity3d.player.UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232783C242B6127403B37352F31277800012821294721350420202A34203F203B274B3C002232252722053A3A3B2B402A20"));
        this.completionSource = taskCompletionSource;
    }
}
