/*
 * Single-constant enum, so its only value is INSTANCE.
 */
package app.tokens;

/**
 * The one service component of every ServiceKey.
 */
public enum ServiceProxy {
    INSTANCE
}
