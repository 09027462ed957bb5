/*
 * Adapts a loaded Player to CompareProfileCall by taking its id and leaving both in-game name
 * hints null, then scheduling that call on the given api.
 */
package app.games2;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.games.Player;
import com.google.android.gms.tasks.Task;

/**
 * The compare-profile Intent for a loaded Player: the same call as for its id, with no name hints.
 */
public final class ComparePlayerProfileCall implements RemoteOperation {
    public final Player player;

    public ComparePlayerProfileCall(Player player) {
        this.player = player;
    }

    @Override
    public final Task call(GoogleApi googleApi) {
        return new CompareProfileCall(player.getPlayerId(), null, null).call(googleApi);
    }
}
