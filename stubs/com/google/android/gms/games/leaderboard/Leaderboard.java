// Stand-in: the games Leaderboard, read from a DataHolder row (columns COLUMNS); freeze gives a copy that outlives its
// buffer, which a row copied when read already is.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataHolder;

public final class Leaderboard {
    public static final String[] COLUMNS = {"leaderboardId", "displayName"};

    public final String leaderboardId;
    public final String displayName;

    public Leaderboard(DataHolder holder, int row) {
        this.leaderboardId = holder.getString(COLUMNS[0], row);
        this.displayName = holder.getString(COLUMNS[1], row);
    }

    public Leaderboard freeze() {
        return this;
    }
}
