/*
 * A continuation that keeps the auth code of a successful AuthResponse and looks each granted
 * scope name up in AuthScope.registry to build a new response.
 */
package app.games2;

import app.games.auth.AuthResponse;
import app.games.auth.AuthScope;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the scope names the service granted back into AuthScopes; a failure passes through.
 */
public final class ServerSideAccessContinuation implements Continuation {
    public ServerSideAccessContinuation(SignInManager manager, IdRequestCall call, List scopes) {
    }

    @Override
    public Task then(Task task) {
        if (!task.isSuccessful()) {
            // A failed or cancelled task is returned unchanged, so its exception reaches the next
            // stage.
            return task;
        }
        AuthResponse response = (AuthResponse) task.getResult();
        ArrayList granted = new ArrayList();
        for (Object name : response.grantedScopes) {
            // An unknown name is added as null, so the granted list always has as many entries as
            // the names received.
            granted.add(AuthScope.registry.forName((String) name));
        }
        return Tasks.forResult(new AuthResponse(response.authCode, granted));
    }
}
