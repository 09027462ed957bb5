// Stand-in: the games PlayerEntity, a player read from a DataHolder row (columns COLUMNS).
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataHolder;

/**
 * Holds only an id and a name, unlike the library's fuller PlayerEntity.
 */
public final class PlayerEntity implements Player {
    public static final String[] COLUMNS = {"playerId", "displayName"};

    public final String playerId;
    public final String displayName;

    public PlayerEntity(DataHolder holder, int row) {
        this.playerId = holder.getString(COLUMNS[0], row);
        this.displayName = holder.getString(COLUMNS[1], row);
    }

    @Override
    public String getPlayerId() {
        return this.playerId;
    }

    @Override
    public String getDisplayName() {
        return this.displayName;
    }
}
