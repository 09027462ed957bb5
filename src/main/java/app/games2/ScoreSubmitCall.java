/*
 * Submits a score without a tag. call wraps a copy of this object in a write with method key 6707.
 * accept, run on the service connection, asks the ConnectionClient to submit the id and score with
 * a null tag, passing along the task source.
 */
package app.games2;

import android.os.RemoteException;

import app.games.bridge.ConnectionClient;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ScoreSubmitCall
    implements RemoteCall, RemoteOperation {
  public final String leaderboardId;
  public final long score;

  public ScoreSubmitCall(String leaderboardId, long score) {
    this.leaderboardId = leaderboardId;
    this.score = score;
  }

  @Override
  public Task call(GoogleApi googleApi)  {
    // This is a write rather than a read, and it shares key 6707 with ScoreSubmitWithTagCall.
    return googleApi.doWrite(TaskApiCall.builder().run(new
            ScoreSubmitCall(leaderboardId,score)
    ).setMethodKey(6707).build());
  }

  @Override
  public void accept(Object connection, Object source) throws RemoteException {
    TaskCompletionSource taskSource = (TaskCompletionSource) source;
    ConnectionClient client = (ConnectionClient) connection;
    client.submitScore(taskSource, leaderboardId, score, null);
  }
}
