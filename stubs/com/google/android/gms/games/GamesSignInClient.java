// Stand-in: the games GamesSignInClient interface, with the methods GamesSignInClientImpl implements.
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;

import java.util.List;

public interface GamesSignInClient {
    Task isAuthenticated();

    Task requestServerSideAccess(String serverClientId, boolean forceRefreshToken);

    Task requestServerSideAccess(String serverClientId, boolean forceRefreshToken, List additionalScopes);

    Task signIn();
}
