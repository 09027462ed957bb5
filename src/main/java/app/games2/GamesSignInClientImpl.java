/*
 * Implements the Games sign-in client by forwarding to the shared SignInManager and a
 * GamesRequestRunner. Authentication status is derived from the manager's state and its pending
 * task source. Sign-in is posted to the main thread. Server-side access requests become
 * IdRequestCall objects: they are either submitted through the runner or, when extra scopes are
 * given, run through the manager and followed by a ServerSideAccessContinuation.
 */
package app.games2;

import com.google.android.gms.games.GamesSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.player.UnityPlayerGameActivity;

import java.util.List;
import java.util.Objects;

public final class GamesSignInClientImpl implements GamesSignInClient {

    public final SignInManager helper;
    public final GamesRequestRunner dispatcher;

    public GamesSignInClientImpl(SignInManager helper, GamesRequestRunner dispatcher) {
        this.helper = helper;
        this.dispatcher = dispatcher;
    }

    @Override
    public Task isAuthenticated() {
        SignInManager helper = this.helper;
        // The pending source is read at call time and passed, with the current state, to
        // taskForState, which builds the returned task.
        TaskCompletionSource source = (TaskCompletionSource) helper.pendingSource.get();
        return SignInManager.taskForState(helper.state, source);
    }

    @Override
    public Task requestServerSideAccess(String serverClientId, boolean forceRefreshToken) {
        // This overload does not check the id; the call is built with mode 2 and queued on the
        // runner.
        return dispatcher.submit(new IdRequestCall(
                serverClientId, forceRefreshToken, 2));
    }

    @Override
    public Task requestServerSideAccess(
            String serverClientId, boolean forceRefreshToken,
            List additionalScopes) {

        Objects.requireNonNull(serverClientId, UnityPlayerGameActivity.a("323539202C210A23274B21260E257026233A276921215A6F3022613E3E3A257D"));
        // An empty id or a null or null-containing scope list throws IllegalArgumentException
        // through ThrowHelper.illegalArgument.
        if (serverClientId.isEmpty()) {
            androidx.core.view.ThrowHelper.illegalArgument(UnityPlayerGameActivity.a("323539202C210A23274B21260E257026233A276921215A6F3022613526263D2A67"));
            return null;
        }
        if (additionalScopes == null || additionalScopes.contains(null)) {
            androidx.core.view.ThrowHelper.illegalArgument(UnityPlayerGameActivity.a("00253F3E1A30263F2B0E2E203520296B35283D27203A0E2C3D2935312238693D3C23220E2A3E222C3525223A7D"));
            return null;
        }

        // Mode 0 here, against mode 2 in the two-argument overload. The same callable and scope
        // list also go to the continuation, which runs after the first task completes.
        IdRequestCall callable = new IdRequestCall(
                serverClientId, forceRefreshToken, 0);

        SignInManager helper = this.helper;
        return helper.runRequest(new androidx.emoji2.text.p_2(callable, 13, additionalScopes))
                .continueWithTask(new ServerSideAccessContinuation(helper, callable, additionalScopes));
    }

    @Override
    public Task signIn() {
        return SignInManager.callOnMainThread(
                new GamesRequestRunner(helper, 2));
    }
}
