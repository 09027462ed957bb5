/*
 * Sends a games data load that takes only a reload flag, in two stages. call() wraps a second
 * instance, with kind one higher, in a TaskApiCall read tagged with a method key. That inner
 * instance's accept() writes a result callback and the flag into a service transaction. The outer
 * instance only picks the key and the inner one only sends, so the two switches must stay in step.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Parcel;
import android.os.RemoteException;

import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;
import app.games.bridge.StatusCompletionCallback;
import app.games2.RemoteOperation;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The games loads that take only a reload flag, one kind each: 1 achievements, 4 events
 * (pending increments are flushed first), 6 all leaderboards, 10 the current player, 12 snapshots.
 * call() runs kind + 1, which sends the load; each completes with AnnotatedData.
 */
public final class ReloadableLoadCall implements RemoteOperation, RemoteCall {
    /**
     * Selects the load by the class comment's numbering; the same value picks the key in call()
     * and, one higher, the transaction in accept().
     */
    public final int kind;
    /**
     * Sent to the service as the int 1 or 0; neither switch reads it.
     */
    public final boolean forceReload;

    public ReloadableLoadCall(int kind, boolean forceReload) {
        this.kind = kind;
        this.forceReload = forceReload;
    }

    @Override
    public final Task call(GoogleApi googleApi) {
        int key;
        // Any kind not listed, such as 12, takes the last key; e.g. kind 4 gives key 6726 and runs
        // an inner call of kind 5.
        switch (kind) {
            case 1:
                key = 6693;
                break;
            case 4:
                key = 6726;
                break;
            case 6:
                key = 6708;
                break;
            case 10:
                key = 6712;
                break;
            default:
                key = 6720;
                break;
        }
        // The inner instance is the RemoteCall whose accept receives the connected client and the
        // task's completion source, and the returned task completes through that source.
        return googleApi.doRead(TaskApiCall.builder().run(new ReloadableLoadCall(kind + 1, forceReload)).setMethodKey(key).build());
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        ConnectionClient connection = (ConnectionClient) client;
        // The transaction code and the StatusCompletionCallback kind of each load.
        int code;
        int answer;
        // Cases follow call(): kinds 2, 5, 7 and 11 come from 1, 4, 6 and 10, and every other
        // kind, including 13 from 12, loads snapshots.
        switch (kind) {
            case 2:
                code = ConnectionClient.LOAD_ACHIEVEMENTS;
                answer = 3;
                break;
            case 5:
                // Runs before the service is fetched, so the flush happens even when the load then
                // fails with a SecurityException.
                connection.eventIncrementer.flush();
                code = ConnectionClient.LOAD_EVENTS;
                answer = 9;
                break;
            case 7:
                code = ConnectionClient.LOAD_LEADERBOARDS;
                answer = 4;
                break;
            case 11:
                code = ConnectionClient.LOAD_CURRENT_PLAYER;
                answer = 2;
                break;
            default:
                code = ConnectionClient.LOAD_SNAPSHOTS;
                answer = 16;
                break;
        }
        try {
            o_2 service = (ServiceProxy) connection.getService();
            Parcel parcel = service.e();
            // The callback binder goes first and the flag second; the callback is what later
            // completes taskSource with the reply.
            parcel.writeStrongBinder(new StatusCompletionCallback(taskSource, answer));
            parcel.writeInt(forceReload ? 1 : 0);
            service.g(code, parcel);
        } catch (SecurityException e) {
            // A SecurityException from fetching the service or sending fails the task here instead
            // of reaching the caller; a RemoteException still propagates.
            GamesStatusUtils.zza(taskSource, e);
        }
    }
}
