// Stand-in: the games LeaderboardScoreBuffer, the scores of a DataHolder; zza().zza() is the holder's metadata Bundle,
// what the service asks a further page of the same scores with.
package com.google.android.gms.games.leaderboard;

import android.os.Bundle;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class LeaderboardScoreBuffer extends AbstractDataBuffer<LeaderboardScore> {
    public LeaderboardScoreBuffer(DataHolder holder) {
        super(holder);
    }

    @Override
    public LeaderboardScore get(int position) {
        return new LeaderboardScore(this.holder, position);
    }

    public Header zza() {
        return new Header(this.holder.metadata);
    }

    public static final class Header {
        public final Bundle bundle;

        Header(Bundle bundle) {
            this.bundle = bundle;
        }

        public Bundle zza() {
            return this.bundle;
        }
    }
}
