/*
 * Maps each PlayersClient method onto a call object for the shared GamesRequestRunner and returns
 * the Task that submit gives back. Calls with no arguments reuse static shared call objects, while
 * the others build a new one on each call. The friends methods and the recently-played methods
 * differ from each other only in the constant list string they pass.
 */
package app.games2;

import app.tasks.GamesTaskHandler;

import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.internal.play_billing.ReloadableLoadCall;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayerGameActivity;

/**
 * Every method only builds a call object and passes it to the GamesRequestRunner's submit.
 */
public final class PlayersClientImpl implements PlayersClient {
    /**
     * Shared runner for every call; the methods hold no other state.
     */
    public final GamesRequestRunner client;

    public PlayersClientImpl(GamesRequestRunner p) {
        client = p;
    }

    @Override
    public final Task getCompareProfileIntent(Player p) {
        ComparePlayerProfileCall ec = new ComparePlayerProfileCall(p);
        return client.submit(ec);
    }

    @Override
    public final Task getCompareProfileIntent(String p) {
        // No name hints are given: both hint slots are null, unlike in the variant below.
        CompareProfileCall ec = new CompareProfileCall(p, null, null);
        return client.submit(ec);
    }

    @Override
    public final Task getCompareProfileIntentWithAlternativeNameHints(String p, String ns1, String ns2) {
        CompareProfileCall ec = new CompareProfileCall(p, ns1, ns2);
        return client.submit(ec);
    }

    @Override
    public final Task getCurrentPlayer() {
        // The parameterless form reuses one shared call. The boolean form below builds a new
        // ReloadableLoadCall with 10 and the flag.
        return client.submit(GamesTaskHandler.currentPlayerCall);
    }

    @Override
    public final Task getCurrentPlayer(boolean p) {
        ReloadableLoadCall ec = new ReloadableLoadCall(10, p);
        return client.submit(ec);
    }

    @Override
    public final Task getCurrentPlayerId() {
        return client.submit(SnapshotLimits.currentPlayerIdCall);
    }

    @Override
    public final Task getPlayerSearchIntent() {
        return client.submit(SnapshotLimits.playerSearchIntentCall);
    }

    @Override
    public final Task loadFriends(int ps, boolean f) {
        // Kind 0 makes PlayerListRequest.call take its read branch with method key 6715, which
        // then runs the list load on the connection.
        PlayerListRequest ec = new PlayerListRequest(UnityPlayerGameActivity.a("2722223327373A102F4223"), ps, f, 0);
        return client.submit(ec);
    }

    @Override
    public final Task loadMoreFriends(int p) {
        // Further pages go through ProgressCall with the same list string as loadFriends, not
        // through PlayerListRequest.
        ProgressCall ec = new ProgressCall(UnityPlayerGameActivity.a("2722223327373A102F4223"), p, 6);
        return client.submit(ec);
    }

    @Override
    public final Task loadMoreRecentlyPlayedWithPlayers(int p) {
        ProgressCall ec = new ProgressCall(UnityPlayerGameActivity.a("313C2A2F2C371638275A27"), p, 6);
        return client.submit(ec);
    }

    @Override
    public final Task loadPlayer(String p) {
        // Same as loadPlayer(p, false).
        IdRequestCall ec = new IdRequestCall(p, false, 6);
        return client.submit(ec);
    }

    @Override
    public final Task loadPlayer(String p, boolean f) {
        IdRequestCall ec = new IdRequestCall(p, f, 6);
        return client.submit(ec);
    }

    @Override
    public final Task loadRecentlyPlayedWithPlayers(int ps, boolean f) {
        // Identical to loadFriends except for the list string.
        PlayerListRequest ec = new PlayerListRequest(UnityPlayerGameActivity.a("313C2A2F2C371638275A27"), ps, f, 0);
        return client.submit(ec);
    }
}
