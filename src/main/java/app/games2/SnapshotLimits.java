/*
 * Service reads that take no arguments. Each shared entry instance maps its even kind to a method
 * key and to kind + 1 for accept(). accept() either sends a load request with a status callback or
 * runs a two-way transaction and completes the task from the reply.
 */
package app.games2;

import android.content.Intent;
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
 * The calls that take no arguments, one shared instance each. call() runs kind + 1, which reads
 * the answer from the reply: 0 the largest cover image and 2 the largest snapshot data, in bytes
 * (Integer); 4 the current player's id; 6 the player search Intent. loadCall (8) is run by
 * getCurrentPlayer() and completes with the current Player.
 */
public final class SnapshotLimits implements RemoteOperation, RemoteCall {
    public static final SnapshotLimits MAX_COVER_IMAGE_SIZE = new SnapshotLimits(0);
    public static final SnapshotLimits MAX_DATA_SIZE = new SnapshotLimits(2);
    public static final SnapshotLimits currentPlayerIdCall = new SnapshotLimits(4);
    public static final SnapshotLimits playerSearchIntentCall = new SnapshotLimits(6);
    public static final SnapshotLimits loadCall = new SnapshotLimits(8);
    /**
     * Values 0, 2, 4 and 6 are entry kinds used by call(); 1, 3, 5, 7 and 8 are the kinds accept()
     * acts on.
     */
    public final int kind;

    public SnapshotLimits(int kind) {
        this.kind = kind;
    }

    @Override
    public final Task call(GoogleApi googleApi) {
        // For example, kind 2 picks key 6718 and runs kind 3; any kind other than 0, 2 and 4 gets
        // key 6714.
        int key = kind == 0 ? 6717 : kind == 2 ? 6718 : kind == 4 ? 6709 : 6714;
        return googleApi.doRead(TaskApiCall.builder().run(new SnapshotLimits(kind + 1)).setMethodKey(key).build());
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        ConnectionClient connection = (ConnectionClient) client;
        try {
            com.google.android.gms.internal.play_billing.o_2 service = (ServiceProxy) connection.getService();
            Parcel parcel = service.e();
            // This is the only path that uses a callback: the status callback completes the task,
            // so this branch returns without setting a result.
            if (kind == 8) {
                parcel.writeStrongBinder(new StatusCompletionCallback(taskSource, 13));
                parcel.writeInt(0);
                service.g(ConnectionClient.LOAD_CURRENT_PLAYER, parcel);
                return;
            }
            // Kind 7, and any other kind apart from 1, 3 and 5, maps to GET_PLAYER_SEARCH_INTENT.
            int code = kind == 1 ? ConnectionClient.GET_MAX_COVER_IMAGE_SIZE : kind == 3 ? ConnectionClient.GET_MAX_DATA_SIZE
                    : kind == 5 ? ConnectionClient.GET_CURRENT_PLAYER_ID : ConnectionClient.GET_PLAYER_SEARCH_INTENT;
            Parcel reply = service.f(code, parcel);
            // The reply type follows the kind: a String for 5, a nullable Intent read after its
            // 0/1 prefix for 7, and an Integer boxed from readInt for 1 and 3.
            Object result = kind == 5 ? reply.readString() : kind == 7 ? ParcelHelper.readTypedObject(reply, Intent.CREATOR) : (Object) reply.readInt();
            reply.recycle();
            taskSource.setResult(result);
        } catch (SecurityException e) {
            GamesStatusUtils.zza(taskSource, e);
        }
    }
}
