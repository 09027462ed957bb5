// Stand-in: the games ScoreSubmissionData, what a score submission left on its leaderboard, read from the first
// DataHolder row (columns COLUMNS).
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataHolder;

public final class ScoreSubmissionData {
    public static final String[] COLUMNS = {"leaderboardId", "playerId", "rawScore", "newBest"};

    public final String leaderboardId;
    public final String playerId;
    public final long rawScore;
    public final boolean newBest;

    /**
     * Only row 0 is read, giving one result, where the library's object keeps a result for each
     * time span.
     */
    public ScoreSubmissionData(DataHolder holder) {
        this.leaderboardId = holder.getString(COLUMNS[0], 0);
        this.playerId = holder.getString(COLUMNS[1], 0);
        this.rawScore = holder.getLong(COLUMNS[2], 0);
        this.newBest = holder.getBoolean(COLUMNS[3], 0);
    }
}
