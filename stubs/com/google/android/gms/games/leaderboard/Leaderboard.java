// Stand-in: the games Leaderboard interface; freeze gives a copy that outlives its buffer.
package com.google.android.gms.games.leaderboard;

public interface Leaderboard {
    Leaderboard freeze();
}
