/*
 * Passes loaded data to the same conversion that StatusCompletionCallback.complete uses, after
 * first checking one status that the client turns into its empty result. client is used only on
 * that path, while kind and source pass straight through.
 */
package app.games.bridge;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Completes source from a loaded DataHolder as StatusCompletionCallback.complete does for the same
 * kind, except that status 10003 (nothing stands under what was asked) gives the client's empty
 * result instead of a failure. Kind 1: the current player's score on a leaderboard.
 */
public final class TaskResultCallback extends ResultCallbacks {
    public final ConnectionClient client;
    public final TaskCompletionSource source;
    public final int kind;

    public TaskResultCallback(ConnectionClient client, TaskCompletionSource source, int kind) {
        this.client = client;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void onDataLoaded(DataHolder data) {
        // Checked before complete so that this status never reaches the failure path there; the
        // holder is closed because no buffer takes its rows.
        if (data.e == 10003) {
            data.close();
            this.client.deliverEmpty(this.source);
            return;
        }
        StatusCompletionCallback.complete(this.source, this.kind, data);
    }
}
