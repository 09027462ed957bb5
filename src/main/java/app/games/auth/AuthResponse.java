/*
 * An immutable pair set once from the constructor's arguments; the list is stored as given, so
 * later changes to it show here.
 */
package app.games.auth;

import java.util.List;

/**
 * What server-side access with extra scopes gives: the auth code and the scopes the player granted.
 */
public final class AuthResponse {
    public final String authCode;
    public final List grantedScopes;

    public AuthResponse(String authCode, List grantedScopes) {
        this.authCode = authCode;
        this.grantedScopes = grantedScopes;
    }
}
