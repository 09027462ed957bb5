// Stand-in: the games Player interface.
package com.google.android.gms.games;

public interface Player {
    String getPlayerId();

    String getDisplayName();
}
