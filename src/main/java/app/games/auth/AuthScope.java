/*
 * Each constant carries the scope string sent to the service. registry is built once, at class
 * initialisation, from values() in declaration order.
 */
package app.games.auth;

import app.games2.ScopeRegistry;

import com.google.android.gms.common.Scopes;

/**
 * The extra scopes a game may ask for with server-side access; name is what the service is sent.
 */
public enum AuthScope {
    EMAIL(Scopes.EMAIL),
    PROFILE(Scopes.PROFILE),
    OPEN_ID(Scopes.OPEN_ID);

    public static final ScopeRegistry registry = new ScopeRegistry(values());
    public final String name;

    AuthScope(String name) {
        this.name = name;
    }
}
