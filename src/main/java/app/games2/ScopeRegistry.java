/*
 * Builds a map from scope name to AuthScope once at construction, and forName then looks names up
 * in it. When two scopes share a name, the later one in the array wins.
 */
package app.games2;

import app.games.auth.AuthScope;

import java.util.HashMap;

/**
 * Finds the AuthScope that a scope name the service sends back stands for.
 */
public final class ScopeRegistry {
    public final HashMap byName = new HashMap();

    public ScopeRegistry(AuthScope[] scopes) {
        for (AuthScope scope : scopes) {
            byName.put(scope.name, scope);
        }
    }

    /** Null for a name no AuthScope has. */
    public final AuthScope forName(String name) {
        return (AuthScope) byName.get(name);
    }
}
