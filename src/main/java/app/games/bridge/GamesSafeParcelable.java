package app.games.bridge;

/**
 * Declares no members; all behaviour comes from its superclass.
 */
public abstract class GamesSafeParcelable extends safeparcel.AbstractSafeParcelable {
}
