// Stand-in: the games PlayersClient interface, with the methods PlayersClientImpl implements.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

public interface PlayersClient {
    Task getCompareProfileIntent(Player player);

    Task getCompareProfileIntent(String playerId);

    Task getCompareProfileIntentWithAlternativeNameHints(String playerId, String otherPlayerInGameName, String currentPlayerInGameName);

    Task getCurrentPlayer();

    Task getCurrentPlayer(boolean forceReload);

    Task getCurrentPlayerId();

    Task getPlayerSearchIntent();

    Task loadFriends(int pageSize, boolean forceReload);

    Task loadMoreFriends(int pageSize);

    Task loadMoreRecentlyPlayedWithPlayers(int pageSize);

    Task loadPlayer(String playerId);

    Task loadPlayer(String playerId, boolean forceReload);

    Task loadRecentlyPlayedWithPlayers(int pageSize, boolean forceReload);
}
