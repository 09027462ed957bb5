/*
 * Asks the games service for an Intent that shows two players' profiles side by side. call
 * schedules this object as a read, and accept, run once the client is connected, writes the three
 * strings and reads the Intent back from the reply. Unlike the callback-based calls, the answer
 * arrives in the reply parcel, so accept sets the task directly.
 */
package app.games2;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Reads the Intent that compares the current player's profile with another player's; the two
 * in-game name hints may be null.
 */
public final class CompareProfileCall implements RemoteOperation, RemoteCall {
    public final String playerId;
    public final String otherPlayerInGameName;
    public final String currentPlayerInGameName;

    public CompareProfileCall(String playerId, String otherPlayerInGameName, String currentPlayerInGameName) {
        this.playerId = playerId;
        this.otherPlayerInGameName = otherPlayerInGameName;
        this.currentPlayerInGameName = currentPlayerInGameName;
    }

    @Override
    public final Task call(GoogleApi googleApi) {
        return googleApi.doRead(TaskApiCall.builder().run(this).setMethodKey(6713).build());
    }

    @Override
    public final void accept(Object client, Object source) throws RemoteException {
        TaskCompletionSource taskSource = (TaskCompletionSource) source;
        try {
            com.google.android.gms.internal.play_billing.o_2 service = (ServiceProxy) ((ConnectionClient) client).getService();
            Parcel parcel = service.e();
            // Written in this order: player id, the other player's name, then the current player's
            // name. The service reads them by position, so the order must stay.
            parcel.writeString(playerId);
            parcel.writeString(otherPlayerInGameName);
            parcel.writeString(currentPlayerInGameName);
            Parcel reply = service.f(ConnectionClient.GET_COMPARE_PROFILE_INTENT, parcel);
            Intent intent = (Intent) ParcelHelper.readTypedObject(reply, Intent.CREATOR);
            // The reply is recycled only after the Intent has been read out of it.
            reply.recycle();
            // setResult, not trySetResult: this throws if the task has already been completed.
            taskSource.setResult(intent);
        } catch (SecurityException e) {
            // A SecurityException from the service fails the task instead of escaping accept.
            GamesStatusUtils.zza(taskSource, e);
        }
    }
}
