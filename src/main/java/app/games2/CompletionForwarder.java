/*
 * Attached as a listener to one task, it copies that task's outcome onto target, changing the
 * result's type only for kind 0.
 */
package app.games2;

import com.google.android.gms.games.AuthenticationResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes target from another task. Kind 0 turns a Boolean into an AuthenticationResult; the
 * other kinds (1, 4) copy the result or the exception as they are.
 */
public final class CompletionForwarder implements OnCompleteListener {
    public final TaskCompletionSource target;
    public final int kind;

    public CompletionForwarder(TaskCompletionSource target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            // Failures pass through unchanged for every kind, including kind 0.
            target.trySetException(task.getException());
            return;
        }
        switch (kind) {
            case 0:
                // Example: a true result gives AuthenticationResult.zza, and false gives zzb.
                target.trySetResult((Boolean) task.getResult() ? AuthenticationResult.zza : AuthenticationResult.zzb);
                return;
            default:
                target.trySetResult(task.getResult());
        }
    }
}
