/*
 * Submits a score with a tag. call wraps a copy of this object in a write with method key 6707,
 * the key also used for untagged scores. accept passes the task source, id, score and tag to
 * ConnectionClient.submitScore.
 */
package app.games2;

import android.os.RemoteException;

import app.games.bridge.ConnectionClient;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ScoreSubmitWithTagCall
    implements RemoteOperation, RemoteCall {
  public final String leaderboardId;
  public final long score;
  public final String tag;

  public ScoreSubmitWithTagCall(String leaderboardId, long score, String tag) {
    this.leaderboardId = leaderboardId;
    this.score = score;
    this.tag = tag;
  }

  @Override
  public Task call(GoogleApi googleApi) {
    return googleApi.doWrite(TaskApiCall.builder()
            .run(new ScoreSubmitWithTagCall(leaderboardId, score, tag))
            .setMethodKey(6707).build());
  }

  @Override
  public void accept(Object connection, Object source) throws RemoteException {
    TaskCompletionSource taskSource = (TaskCompletionSource) source;
    ConnectionClient client = (ConnectionClient) connection;
    long score = this.score;
    String tag = this.tag;
    // Differs from ScoreSubmitCall only in passing the tag instead of null, so a null tag makes
    // the same request.
    client.submitScore(taskSource, leaderboardId, score, tag);
  }
}
