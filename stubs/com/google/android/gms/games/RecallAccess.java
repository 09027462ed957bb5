// Stand-in: the games RecallAccess, the recall session a signed-in player grants.
package com.google.android.gms.games;

public final class RecallAccess {
    public final String sessionId;
    public final String hashedPlayerId;

    public RecallAccess(String sessionId, String hashedPlayerId) {
        this.sessionId = sessionId;
        this.hashedPlayerId = hashedPlayerId;
    }

    public static RecallAccess zza(app.games2.StringPair pair) {
        return new RecallAccess(pair.first, pair.second);
    }
}
