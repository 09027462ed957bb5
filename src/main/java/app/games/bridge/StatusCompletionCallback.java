package app.games.bridge;

import app.games.auth.AuthResponse;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

/**
 * Completes source from the service's answer; kind is the answer's type. A failed status fails it
 * with an ApiException. Kind 10: the auth code; kind 11: an AuthResponse with the granted scope
 * names.
 */
public final class StatusCompletionCallback extends ResultCallbacks {
    public final TaskCompletionSource source;
    public final int kind;

    public StatusCompletionCallback(TaskCompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void onServerAuthCode(Status status, String authCode, List grantedScopes) {
        if (!status.isSuccess()) {
            source.trySetException(new ApiException(status));
            return;
        }
        source.trySetResult(kind == 10 ? authCode : new AuthResponse(authCode, grantedScopes));
    }
}
