// Stand-in: the games LeaderboardScore, one ranked score read from a DataHolder row (columns COLUMNS).
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataHolder;

/**
 * Keeps five fields; the library's score also gives display strings, a timestamp and images.
 */
public final class LeaderboardScore {
    public static final String[] COLUMNS = {"rank", "rawScore", "playerId", "displayName", "scoreTag"};

    public final long rank;
    public final long rawScore;
    public final String playerId;
    public final String displayName;
    public final String scoreTag;

    public LeaderboardScore(DataHolder holder, int row) {
        this.rank = holder.getLong(COLUMNS[0], row);
        this.rawScore = holder.getLong(COLUMNS[1], row);
        this.playerId = holder.getString(COLUMNS[2], row);
        this.displayName = holder.getString(COLUMNS[3], row);
        this.scoreTag = holder.getString(COLUMNS[4], row);
    }
}
