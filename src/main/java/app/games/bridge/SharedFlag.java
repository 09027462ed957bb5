/*
 * Holds one shared instance whose volatile ready flag starts out false.
 */
package app.games.bridge;

public final class SharedFlag {
    /**
     * Volatile means a write to ready from one thread is seen by later reads on any other thread.
     */
    public static final SharedFlag INSTANCE = new SharedFlag();
    public volatile boolean ready = false;
}
