// Stand-in: the games LeaderboardBuffer, the leaderboards of a DataHolder.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class LeaderboardBuffer extends AbstractDataBuffer<Leaderboard> {
    public LeaderboardBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Copies the row at once, where the library returns a holder-backed ref.
     */
    @Override
    public Leaderboard get(int position) {
        return new Leaderboard(this.holder, position);
    }
}
