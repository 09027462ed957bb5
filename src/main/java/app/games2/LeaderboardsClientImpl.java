/*
 * Implements the leaderboards client by building one operation object per request and submitting
 * it through a shared GamesRequestRunner. Shorter overloads fill in defaults and delegate to
 * longer ones. The integer given to each call object selects which request that object performs.
 */
package app.games2;

import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.tasks.Task;

import app.tasks.GamesTaskHandler;

public final class LeaderboardsClientImpl implements LeaderboardsClient {

  public final GamesRequestRunner client;

  public LeaderboardsClientImpl(GamesRequestRunner client) {
    this.client = client;
  }

  @Override
  public Task getAllLeaderboardsIntent() {
    return client.submit(GamesTaskHandler.allLeaderboardsIntentCall);
  }

  @Override
  public Task getLeaderboardIntent(
      String leaderboardId) {
    // An omitted time span or collection is passed as -1; for example, getLeaderboardIntent(id)
    // becomes getLeaderboardIntent(id, -1, -1).
    return getLeaderboardIntent(leaderboardId, -1, -1);
  }

  @Override
  public Task getLeaderboardIntent(
      String leaderboardId, int timeSpan) {
    return getLeaderboardIntent(leaderboardId, timeSpan, -1);
  }

  @Override
  public Task getLeaderboardIntent(
      String leaderboardId, int timeSpan, int collection) {
    // Mode 0 makes LeaderboardIntentCall read with method key 6701 and take the Intent from the
    // reply.
    return client.submit(new LeaderboardIntentCall(leaderboardId, timeSpan, collection, 0));
  }

  @Override
  public Task loadCurrentPlayerLeaderboardScore(
      String leaderboardId, int span, int collection) {
    // Mode 3 sends LeaderboardIntentCall down its other branch: method key 6703, then code 8001
    // with a callback binder.
    return client.submit(new LeaderboardIntentCall(leaderboardId, span, collection, 3));
  }

  @Override
  public Task loadLeaderboardMetadata(
      String leaderboardId, boolean forceReload) {
    return client.submit(new IdRequestCall(leaderboardId, forceReload, 4));
  }

  @Override
  public Task loadLeaderboardMetadata(
      boolean forceReload) {
    return client.submit(new com.google.android.gms.internal.play_billing.ReloadableLoadCall(6, forceReload));
  }

  @Override
  public Task loadMoreScores(
      LeaderboardScoreBuffer buffer, int startIndex, int maxResults) {
    return client.submit(new LoadMoreScoresCall(buffer, startIndex, maxResults));
  }

  @Override
  public Task loadPlayerCenteredScores(
      String leaderboardId, int span, int collection, int maxResults) {
    // In LoadScoresCall, mode 3 falls to the player-centered branch (key 6705, code 5020) and mode
    // 2 selects top scores (key 6704, code 5019). The short overloads pass forceReload as false.
    return client.submit(new LoadScoresCall(leaderboardId, span, collection, maxResults, false, 3));
  }

  @Override
  public Task loadPlayerCenteredScores(
      String leaderboardId, int span, int collection,
      int maxResults, boolean forceReload) {
    return client.submit(new LoadScoresCall(leaderboardId, span, collection, maxResults, forceReload, 3));
  }

  @Override
  public Task loadTopScores(
      String leaderboardId, int span, int collection, int maxResults) {
    return client.submit(new LoadScoresCall(leaderboardId, span, collection, maxResults, false, 2));
  }

  @Override
  public Task loadTopScores(
      String leaderboardId, int span, int collection,
      int maxResults, boolean forceReload) {
    return client.submit(new
            LoadScoresCall(leaderboardId, span, collection, maxResults, forceReload, 2));
  }

  @Override
  public void submitScore(String leaderboardId, long score) {
    // The returned task is dropped, so this caller sees no outcome; submitScoreImmediate submits
    // the same call object and returns its task.
    client.submit(new ScoreSubmitCall(leaderboardId, score));
  }

  @Override
  public void submitScore(
      String leaderboardId, long score, String tag) {
    // Same as the untagged form but built with ScoreSubmitWithTagCall; both use method key 6707.
    client.submit(new ScoreSubmitWithTagCall(leaderboardId, score, tag));
  }

  @Override
  public Task submitScoreImmediate(
      String leaderboardId, long score) {
    return client.submit(new ScoreSubmitCall(leaderboardId, score));
  }

  @Override
  public Task submitScoreImmediate(
      String leaderboardId, long score, String tag) {
    return client.submit(new ScoreSubmitWithTagCall(leaderboardId, score, tag));
  }
}
