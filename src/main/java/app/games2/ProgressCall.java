/*
 * Each public kind is an entry instance: call() wraps a copy carrying the internal kind into a
 * task under that kind's method key, and accept() then runs on the connected client with the
 * internal kind, either directly or through a transaction with a status callback.
 */
package app.games2;

import android.os.Parcel;
import android.os.RemoteException;

import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;
import app.games.bridge.StatusCompletionCallback;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A name and a count, kind picks the call: 0 increments an achievement, 1 sets its steps (both
 * complete with whether it is now unlocked), 4 increments an event (buffered by the client's
 * EventIncrementer, completes at once), 6 loads the next page of a player collection (the count is
 * the page size; PagedRequest is the same class). call() runs kind + 2 (0, 1) or kind + 1 (4, 6).
 */
public final class ProgressCall implements RemoteOperation, RemoteCall {
    /**
     * This is an achievement, event or collection name, depending on kind.
     */
    public final String id;
    /**
     * This is an increment, a step count or a page size, depending on kind.
     */
    public final int amount;
    /**
     * Public kinds 0, 1, 4 and 6 choose what call() does; internal kinds 2, 3, 5 and 7 choose what
     * accept() does.
     */
    public final int kind;

    public ProgressCall(String id, int amount, int kind) {
        this.id = id;
        this.amount = amount;
        this.kind = kind;
    }

    @Override
    public final Task call(GoogleApi googleApi) {
        switch (kind) {
            case 0:
                // The achievement and event paths use doWrite; only the player-list path in
                // default uses doRead.
                return googleApi.doWrite(TaskApiCall.builder().run(new ProgressCall(id, amount, 2)).setMethodKey(6696).build());
            case 1:
                return googleApi.doWrite(TaskApiCall.builder().run(new ProgressCall(id, amount, 3)).setMethodKey(6697).build());
            case 4:
                return googleApi.doWrite(TaskApiCall.builder().run(new ProgressCall(id, amount, 5)).setMethodKey(6727).build());
            // Every kind other than 0, 1 and 4 ends up here, not only 6, and becomes internal kind
            // 7.
            default:
                return googleApi.doRead(TaskApiCall.builder().run(new ProgressCall(id, amount, 7)).setMethodKey(6716).build());
        }
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        ConnectionClient connection = (ConnectionClient) client;
        switch (kind) {
            // No binder call is made here; the increment is only buffered, so the task succeeds
            // before anything reaches the service.
            case 5:
                connection.eventIncrementer.increment(id, amount);
                taskSource.setResult(null);
                return;
            case 7:
                connection.loadPlayerList(taskSource, id, amount, true, false);
                return;
            // Internal kinds 2 and 3 come here: 2 selects INCREMENT_ACHIEVEMENT and any other kind
            // selects SET_ACHIEVEMENT_STEPS.
            default:
                try {
                    com.google.android.gms.internal.play_billing.o_2 service = (ServiceProxy) connection.getService();
                    Parcel parcel = service.e();
                    // The order is callback binder, then id, then amount, matching the
                    // transaction's reads.
                    parcel.writeStrongBinder(new StatusCompletionCallback(taskSource, 6));
                    parcel.writeString(id);
                    parcel.writeInt(amount);
                    service.g(kind == 2 ? ConnectionClient.INCREMENT_ACHIEVEMENT : ConnectionClient.SET_ACHIEVEMENT_STEPS, parcel);
                } catch (SecurityException e) {
                    // Only SecurityException is caught here; a RemoteException from the send still
                    // propagates out of accept().
                    GamesStatusUtils.zza(taskSource, e);
                }
        }
    }
}
