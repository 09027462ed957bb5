/*
 * Fetches further scores for an existing LeaderboardScoreBuffer. call wraps a copy of this object
 * in a read with method key 6706. accept, run on the service connection, writes a
 * LeaderboardScoresCallback binder, a Bundle taken from the buffer, the start index and the
 * maximum count into a parcel. It then hands that parcel to the service proxy with code 5021.
 */
package app.games2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import app.games.bridge.ConnectionClient;
import app.games.bridge.LeaderboardScoresCallback;
import app.games.bridge.ServiceProxy;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LoadMoreScoresCall
    implements RemoteCall, RemoteOperation {
  public final int startIndex;
  public final int maxResults;
  public final LeaderboardScoreBuffer buffer;

  public LoadMoreScoresCall(LeaderboardScoreBuffer buffer, int startIndex, int maxResults) {
    this.buffer = buffer;
    this.startIndex = startIndex;
    this.maxResults = maxResults;
  }

  @Override
  public Task call(GoogleApi googleApi) {
    return googleApi.doRead(TaskApiCall.builder().
            run(new LoadMoreScoresCall(buffer,startIndex,maxResults))
            .setMethodKey(6706)
            .build());
  }

  @Override
  public void accept(Object connection, Object source) throws RemoteException {
    TaskCompletionSource taskSource = (TaskCompletionSource) source;
    ConnectionClient client = (ConnectionClient) connection;
    LeaderboardScoreBuffer buffer = this.buffer;
    int startIndex = this.startIndex;
    int maxResults = this.maxResults;
    try {
      com.google.android.gms.internal.play_billing.o_2 serviceProxy= (ServiceProxy) client.getService();
      LeaderboardScoresCallback callback = new LeaderboardScoresCallback(client, taskSource);
      // The buffer is dereferenced here, so a null buffer throws NullPointerException, which the
      // SecurityException handler below does not catch.
      Bundle parcelableData = buffer.zza().zza();
      Parcel parcel = serviceProxy.e();
      int marker = ParcelHelper.marker;
      // Write order: callback binder, bundle, start index, maximum results.
      parcel.writeStrongBinder(callback);
      ParcelHelper.writeTypedObject(parcel, parcelableData);
      parcel.writeInt(startIndex);
      parcel.writeInt(maxResults);
      serviceProxy.g(5021, parcel);
    } catch (SecurityException e) {
      GamesStatusUtils.zza(taskSource, e);
    }
  }

}
