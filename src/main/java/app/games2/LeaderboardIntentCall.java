/*
 * Builds and runs the remote requests for leaderboard intents and the current player's score. The
 * mode field has two roles. In call, mode 0 becomes a read with method key 6701 wrapping a mode-2
 * copy, and any other mode becomes a read with key 6703 wrapping a mode-1 copy. In accept, run on
 * the service connection, mode 1 sends the request with a TaskResultCallback binder. Any other
 * mode reads an Intent from the reply and sets it as the task result.
 */
package app.games2;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;
import app.games.bridge.TaskResultCallback;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LeaderboardIntentCall implements RemoteOperation, RemoteCall {
    public final int mode;
    public final String leaderboardId;
    public final int timeSpan;
    public final int collection;

    public LeaderboardIntentCall(String leaderboardId, int timeSpan, int collection, int mode) {
        this.mode = mode;
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
    }

    @Override
    public Task call(GoogleApi googleApi) {
        // Each wrapped copy carries the mode its accept branch expects. For example,
        // loadCurrentPlayerLeaderboardScore passes mode 3, which falls to default, wraps a mode-1
        // copy under key 6703, and accept then takes the callback branch with code 8001.
        switch (mode) {
            case 0:
                // getLeaderboardIntent passes mode 0, giving key 6701; the mode-2 copy then takes
                // accept's default branch with code 18001.
                return googleApi.doRead(TaskApiCall.builder()
                        .run(new LeaderboardIntentCall(leaderboardId, timeSpan, collection, 2))
                        .setMethodKey(6701)
                        .build());
            default:
                return googleApi.doRead(TaskApiCall.builder()
                        .run(new LeaderboardIntentCall(leaderboardId, timeSpan, collection, 1))
                        .setMethodKey(6703)
                        .build());
        }
    }

    @Override
    public void accept(Object connection, Object source) throws RemoteException {
        int mode = this.mode;
        int collection = this.collection;
        int timeSpan = this.timeSpan;
        String leaderboardId = this.leaderboardId;
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        ConnectionClient client = (ConnectionClient) connection;
        switch (mode) {
            case 1:
                try {
                    // From here on, a SecurityException is handed to GamesStatusUtils with the
                    // task source instead of leaving accept.
                    com.google.android.gms.internal.play_billing.o_2 proxy = (ServiceProxy) client.getService();
                    TaskResultCallback callback = new TaskResultCallback(client, taskSource, 1);
                    Parcel data = proxy.e();
                    int marker = ParcelHelper.marker;
                    // Write order fixes what the other side reads: callback binder, a null string,
                    // leaderboard id, time span, collection.
                    data.writeStrongBinder(callback);
                    data.writeString(null);
                    data.writeString(leaderboardId);
                    data.writeInt(timeSpan);
                    data.writeInt(collection);
                    proxy.g(8001, data);
                } catch (SecurityException e) {
                    GamesStatusUtils.zza(taskSource, e);
                }
                break;
            default:
                // This branch has no SecurityException handler, so one thrown here leaves accept.
                com.google.android.gms.internal.play_billing.o_2 proxy = (ServiceProxy) client.getService();
                Parcel data = proxy.e();
                data.writeString(leaderboardId);
                data.writeInt(timeSpan);
                data.writeInt(collection);
                Parcel reply = proxy.f(18001, data);
                Intent result = (Intent) ParcelHelper.readTypedObject(reply, Intent.CREATOR);
                // The reply parcel is recycled once the Intent has been read from it, before the
                // result is set.
                reply.recycle();
                taskSource.setResult(result);
                break;
        }

    }
}
