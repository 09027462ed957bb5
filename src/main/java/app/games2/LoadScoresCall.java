/*
 * Loads a page of leaderboard scores, either top scores or scores centred on the current player.
 * The mode field has two roles. In call, mode 2 becomes a read with key 6704 wrapping a mode-1
 * copy, and any other mode becomes key 6705 wrapping a mode-0 copy. accept writes the same parcel
 * layout in both branches, and only the transaction code differs: 5020 for mode 0 and 5019
 * otherwise.
 */
package app.games2;

import android.os.Parcel;
import android.os.RemoteException;

import app.games.bridge.ConnectionClient;
import app.games.bridge.LeaderboardScoresCallback;
import app.games.bridge.ServiceProxy;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LoadScoresCall
    implements RemoteCall, RemoteOperation {
  public final int mode;
  public final String leaderboardId;
  public final int timeSpan;
  public final int collection;
  public final int maxResults;
  public final boolean forceReload;

  public LoadScoresCall(String leaderboardId, int timeSpan, int collection, int maxResults, boolean forceReload, int mode) {
    this.mode = mode;
    this.leaderboardId = leaderboardId;
    this.timeSpan = timeSpan;
    this.collection = collection;
    this.maxResults = maxResults;
    this.forceReload = forceReload;
  }

  @Override
  public Task call(GoogleApi googleApi) {
    // Example: loadTopScores passes mode 2, so the wrapped copy has mode 1 and accept takes its
    // default branch with code 5019. loadPlayerCenteredScores passes mode 3, giving a mode-0 copy
    // and code 5020.
    switch (mode) {
      case 2:
        // top scores
        return googleApi.doRead(
                TaskApiCall.builder().run(new LoadScoresCall(leaderboardId, timeSpan, collection
                        , maxResults, forceReload, 1)).setMethodKey(6704).build());
      default:
        // player-centered scores
        return googleApi.doRead(
                TaskApiCall.builder().run(new LoadScoresCall(leaderboardId, timeSpan, collection
                        , maxResults, forceReload, 0)).setMethodKey(6705).build());

    }
  }

  @Override
  public void accept(Object connection, Object source) throws RemoteException {
    int mode = this.mode;
    // The flag is written with writeInt, so true is sent as 1 and false as 0.
    int forceReload = this.forceReload ? 1 : 0;
    int maxResults = this.maxResults;
    int collection = this.collection;
    int timeSpan = this.timeSpan;
    String leaderboardId = this.leaderboardId;
    TaskCompletionSource taskSource = (TaskCompletionSource) source;
    ConnectionClient client = (ConnectionClient) connection;
    switch (mode) {
      case 0:
        // player-centered scores
        try {
          com.google.android.gms.internal.play_billing.o_2 serviceProxy
                  = (ServiceProxy) client.getService();
          LeaderboardScoresCallback callback = new LeaderboardScoresCallback(client, taskSource);
          Parcel parcel = serviceProxy.e();
          int marker = ParcelHelper.marker;
          // Write order matches the other branch: callback binder, id, time span, collection,
          // maximum results, reload flag.
          parcel.writeStrongBinder(callback);
          parcel.writeString(leaderboardId);
          parcel.writeInt(timeSpan);
          parcel.writeInt(collection);
          parcel.writeInt(maxResults);
          parcel.writeInt(forceReload);
          serviceProxy.g(5020, parcel);
        } catch (SecurityException e) {
          GamesStatusUtils.zza(taskSource, e);
        }
        break;
      default:
        // top scores
        try {
          com.google.android.gms.internal.play_billing.o_2 serviceProxy
                  = (ServiceProxy) client.getService();
          LeaderboardScoresCallback callback = new LeaderboardScoresCallback(client, taskSource);
          Parcel parcel = serviceProxy.e();
          int marker = ParcelHelper.marker;
          parcel.writeStrongBinder(callback);
          parcel.writeString(leaderboardId);
          parcel.writeInt(timeSpan);
          parcel.writeInt(collection);
          parcel.writeInt(maxResults);
          parcel.writeInt(forceReload);
          serviceProxy.g(5019, parcel);
        } catch (SecurityException e) {
          GamesStatusUtils.zza(taskSource, e);
        }
    }
  }
}
