// Stand-in: the games PlayerBuffer, the players of a DataHolder.
package com.google.android.gms.games;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class PlayerBuffer extends AbstractDataBuffer<Player> {
    public PlayerBuffer(DataHolder holder) {
        super(holder);
    }

    @Override
    public Player get(int position) {
        return new PlayerEntity(this.holder, position);
    }
}
