package androidx.lifecycle;

import android.app.PendingIntent;

import app.games.bridge.TaskDispatcher;
import app.games2.GamesApi;
import app.games2.NameParcelable;
import app.games2.RecallAccessData;
import app.games2.SignInManager;
import app.games2.SignInState;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.games.zzi;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Merged class; a picks the role.
 * 15: what the sign-in manager builds its clients from: b the Application, c the ActivityMonitor,
 * d the p_2 (kind 12) with the sign-in client's options.
 * 14: the end of a sign-in attempt (b the SignInManager, c the attempt's source, d the data sent).
 */
public final class u0_2 implements OnCompleteListener {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public u0_2(Object b, Object c, Object d, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Role 14. The player's name becomes the games options' account; the games client is stored,
     * the state set to SIGNED_IN and the requests queued meanwhile run. A failure hands its
     * resolution, if the status has one, to handleSignInResult.
     */
    @Override
    public final void onComplete(Task task) {
        SignInManager manager = (SignInManager) this.b;
        TaskCompletionSource source = (TaskCompletionSource) this.c;
        if (task.isSuccessful()) {
            NameParcelable player = (NameParcelable) task.getResult();
            manager.apiClient.set(new GamesApi(manager.application, GamesApi.API, new zzi(player.value, new zzi.Flags(false)), GoogleApi.Settings.DEFAULT_SETTINGS));
            manager.state.set(SignInState.SIGNED_IN);
            source.trySetResult(true);
            while (!manager.pendingRequests.isEmpty()) {
                new TaskDispatcher(manager, 7, manager.pendingRequests.poll()).run();
            }
            return;
        }
        Exception failure = task.getException();
        PendingIntent resolution = failure instanceof ApiException ? ((ApiException) failure).getStatus().getResolution() : null;
        manager.handleSignInResult(source, ((RecallAccessData) this.d).code, resolution, true, false);
    }
}
