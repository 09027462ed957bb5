/*
 * A plain three-valued enum; each constant carries no state of its own.
 */
package app.games2;

/**
 * Whether a second, interactive sign-in attempt is wanted once the current one fails.
 */
public enum ResolutionState {
    NONE,
    REQUESTED,
    CONSUMED
}
