// Stand-in: the games Achievement, read from a DataHolder row (columns COLUMNS), with its states.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.data.DataHolder;

public final class Achievement {
    public static final int STATE_UNLOCKED = 0;
    public static final int STATE_REVEALED = 1;
    public static final int STATE_HIDDEN = 2;
    public static final String[] COLUMNS = {"achievementId", "state", "currentSteps", "totalSteps"};

    public final String achievementId;
    public final int state;
    public final int currentSteps;

    public Achievement(DataHolder holder, int row) {
        this.achievementId = holder.getString(COLUMNS[0], row);
        this.state = holder.getInteger(COLUMNS[1], row);
        // totalSteps is in COLUMNS but never read, where the library's Achievement gives it
        // through getTotalSteps().
        this.currentSteps = holder.getInteger(COLUMNS[2], row);
    }
}
