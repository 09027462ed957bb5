package app.games.bridge;

/**
 * Declares no members; all behaviour comes from its superclass.
 */
public abstract class GamesBaseCallback extends safeparcel.AbstractSafeParcelable {
}
