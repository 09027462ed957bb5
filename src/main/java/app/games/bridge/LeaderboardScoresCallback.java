/*
 * Turns a leaderboard-scores load result into the outcome of a TaskCompletionSource. The status
 * code of scoresHolder picks the path: 10003 goes to the client's deliverEmpty, 0 and 3 produce
 * LeaderboardScores wrapped in AnnotatedData, and any other code is handed with the source to
 * GamesStatusUtils.zzb.
 */
package app.games.bridge;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class LeaderboardScoresCallback extends ResultCallbacks {
    public final ConnectionClient client;
    public final TaskCompletionSource taskSource;

    public LeaderboardScoresCallback(ConnectionClient connectionClient, TaskCompletionSource taskCompletionSource) {
        super();
        Objects.requireNonNull(connectionClient);
        this.client = connectionClient;
        this.taskSource = taskCompletionSource;
    }

    @Override // app.games.bridge.ResultCallbacks
    public final void onLeaderboardScoresLoaded(DataHolder leaderboardHolder, DataHolder scoresHolder) {
        Leaderboard leaderboard;
        int statusCode = scoresHolder.e;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        boolean isStale = false;
        if (statusCode == 10003) {
            this.client.deliverEmpty(taskCompletionSource);
            // Neither holder is passed on along this path, so both are closed here; the failure
            // path below does the same.
            leaderboardHolder.close();
            scoresHolder.close();
            return;
        }
        // Status 3 still delivers data, only marked stale in the AnnotatedData; for example code 3
        // sets isStale, passes the check below and reaches setResult with true.
        if (statusCode == 3) {
            isStale = true;
        }
        if (statusCode != 0 && !isStale) {
            GamesStatusUtils.zzb(taskCompletionSource, statusCode);
            leaderboardHolder.close();
            scoresHolder.close();
            return;
        }
        // Closing the buffer at the end of this block releases leaderboardHolder, so the first
        // leaderboard is frozen into a copy before that; it stays null when the holder has no
        // rows.
        try (LeaderboardBuffer leaderboardBuffer = new LeaderboardBuffer(leaderboardHolder)) {
            if (leaderboardBuffer.getCount() > 0) {
                leaderboard = (Leaderboard) ((Leaderboard) leaderboardBuffer.get(0)).freeze();
            } else {
                leaderboard = null;
            }
        }
        // scoresHolder is left open here because the returned LeaderboardScoreBuffer wraps it.
        taskCompletionSource.setResult(new AnnotatedData(new LeaderboardsClient.LeaderboardScores(leaderboard, new LeaderboardScoreBuffer(scoresHolder)), isStale));
    }
}
