/*
 * Adapts the legacy ResultHolder<Status> interface to a Tasks TaskCompletionSource, so a call that
 * only returns a status can complete a Task.
 */
package app.nearby;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes a call's task from the status the service answers with: success gives null, any
 * other status an ApiException.
 */
public final class ResultCallback implements BaseImplementation.ResultHolder<Status> {
    public final TaskCompletionSource source;

    public ResultCallback(TaskCompletionSource source) {
        this.source = source;
    }

    @Override
    public final void setResult(Status status) {
        TaskUtil.trySetResultOrApiException(status, null, this.source);
    }

    @Override
    public final void setFailedResult(Status status) {
        // A failed result needs no separate path, because the status alone decides between success
        // and ApiException.
        setResult(status);
    }
}
