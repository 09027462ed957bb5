/*
 * Pairs an ApiCall with the TaskCompletionSource its caller's task belongs to, so the two are kept
 * and later handled together.
 */
package app.games2;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A request that arrived while signing in, with the source its caller's task comes from.
 */
public final class QueuedRequest {
    public final ApiCall apiCall;
    public final TaskCompletionSource source;

    public QueuedRequest(ApiCall apiCall, TaskCompletionSource source) {
        this.apiCall = apiCall;
        this.source = source;
    }
}
