/*
 * Carries the arguments of one sign-in completion or Nearby connections call and runs them through
 * the interface invoked. onComplete finishes a sign-in attempt on the SignInManager, and accept
 * forwards a connections call to the client. All fields are fixed at construction. accept switches
 * on a, but onComplete ignores it and casts as role 14. Role 15 only holds values for others to
 * read.
 */
package androidx.lifecycle;

import android.app.PendingIntent;
import android.os.RemoteException;

import app.games.bridge.TaskDispatcher;
import app.games2.GamesApi;
import app.games2.NameParcelable;
import app.games2.RecallAccessData;
import app.games2.SignInManager;
import app.games2.SignInState;
import app.nearby.NearbyClient;
import app.nearby.ResultCallback;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.games.zzi;
import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.DiscoveryOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Merged class; a picks the role.
 * 15: what the sign-in manager builds its clients from: b the Application, c the ActivityMonitor,
 * d the p_2 (kind 12) with the sign-in client's options.
 * 14: the end of a sign-in attempt (b the SignInManager, c the attempt's source, d the data sent).
 * 19 and 20: the connections client's requestConnection without options (c the info bytes or the
 * name, d the endpoint id, e the lifecycle listener holder); 21: startDiscovery (c the service id,
 * d the discovery listener holder, e the DiscoveryOptions). b is the connections client.
 */
public final class u0_2 implements OnCompleteListener, RemoteCall {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    /**
     * The four-argument form leaves e null, which is enough for roles 14 and 15.
     */
    public u0_2(Object b, Object c, Object d, int a) {
        this(b, c, d, null, a);
    }

    public u0_2(Object b, Object c, Object d, Object e, int a) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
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
        // The client and state are set before the queue drains, so requests run from the loop find
        // both already in place.
        if (task.isSuccessful()) {
            NameParcelable player = (NameParcelable) task.getResult();
            manager.apiClient.set(new GamesApi(manager.application, GamesApi.API, new zzi(player.value, new zzi.Flags(false)), GoogleApi.Settings.DEFAULT_SETTINGS));
            manager.state.set(SignInState.SIGNED_IN);
            // trySetResult leaves a source that is already completed unchanged instead of
            // throwing.
            source.trySetResult(true);
            // The loop polls until the queue is empty, so requests added during the drain also run
            // here, one after another on this thread.
            while (!manager.pendingRequests.isEmpty()) {
                new TaskDispatcher(manager, 7, manager.pendingRequests.poll()).run();
            }
            return;
        }
        Exception failure = task.getException();
        // Only an ApiException carries a status; any other failure, or a status with no
        // resolution, passes null.
        PendingIntent resolution = failure instanceof ApiException ? ((ApiException) failure).getStatus().getResolution() : null;
        // The code comes from d, the data this attempt sent.
        manager.handleSignInResult(source, ((RecallAccessData) this.d).code, resolution, true, false);
    }

    @Override
    public final void accept(Object nearbyClient, Object source) throws RemoteException {
        // Any value of a other than 19, 20 or 21 returns without a call.
        switch (this.a) {
            case 19:
                ((NearbyClient) nearbyClient).requestConnection(new ResultCallback((TaskCompletionSource) source), (byte[]) this.c, (String) this.d, (ListenerHolder) this.e, (ConnectionOptions) null);
                return;
            case 20:
                ((NearbyClient) nearbyClient).requestConnection(new ResultCallback((TaskCompletionSource) source), (String) this.c, (String) this.d, (ListenerHolder) this.e, (ConnectionOptions) null);
                return;
            case 21:
                ((NearbyClient) nearbyClient).startDiscovery(new ResultCallback((TaskCompletionSource) source), (String) this.c, (ListenerHolder) this.d, (DiscoveryOptions) this.e);
                return;
        }
    }
}
