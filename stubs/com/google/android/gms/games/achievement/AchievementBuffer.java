// Stand-in: the games AchievementBuffer, the achievements of a DataHolder.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class AchievementBuffer extends AbstractDataBuffer<Achievement> {
    public AchievementBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * The library returns a holder-backed ref here, not a new Achievement.
     */
    @Override
    public Achievement get(int position) {
        return new Achievement(this.holder, position);
    }
}
