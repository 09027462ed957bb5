// Stand-in: the games LeaderboardsClient interface, with the methods LeaderboardsClientImpl implements, and LeaderboardScores.
package com.google.android.gms.games;

import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.tasks.Task;

public interface LeaderboardsClient {
    Task getAllLeaderboardsIntent();

    Task getLeaderboardIntent(String leaderboardId);

    Task getLeaderboardIntent(String leaderboardId, int timeSpan);

    Task getLeaderboardIntent(String leaderboardId, int timeSpan, int collection);

    Task loadCurrentPlayerLeaderboardScore(String leaderboardId, int span, int collection);

    Task loadLeaderboardMetadata(String leaderboardId, boolean forceReload);

    Task loadLeaderboardMetadata(boolean forceReload);

    Task loadMoreScores(LeaderboardScoreBuffer buffer, int startIndex, int maxResults);

    Task loadPlayerCenteredScores(String leaderboardId, int span, int collection, int maxResults);

    Task loadPlayerCenteredScores(String leaderboardId, int span, int collection, int maxResults, boolean forceReload);

    Task loadTopScores(String leaderboardId, int span, int collection, int maxResults);

    Task loadTopScores(String leaderboardId, int span, int collection, int maxResults, boolean forceReload);

    void submitScore(String leaderboardId, long score);

    void submitScore(String leaderboardId, long score, String tag);

    Task submitScoreImmediate(String leaderboardId, long score);

    Task submitScoreImmediate(String leaderboardId, long score, String tag);

    /**
     * A leaderboard with one page of its scores.
     */
    final class LeaderboardScores {
        public final Leaderboard leaderboard;
        public final LeaderboardScoreBuffer scores;

        /**
         * No release() here; the library's LeaderboardScores releases its score buffer there, so a
         * caller of this stub closes scores itself.
         */
        public LeaderboardScores(Leaderboard leaderboard, LeaderboardScoreBuffer scores) {
            this.leaderboard = leaderboard;
            this.scores = scores;
        }
    }
}
