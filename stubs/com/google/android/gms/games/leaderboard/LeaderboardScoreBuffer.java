// Stand-in: the games LeaderboardScoreBuffer; its DataHolder constructor and zza() come with DataHolder.
package com.google.android.gms.games.leaderboard;

public class LeaderboardScoreBuffer {
}
