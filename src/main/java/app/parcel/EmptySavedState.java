package app.parcel;

/**
 * The state of a class with no superclass state: AbsSavedState.EMPTY_STATE.
 */
public final class EmptySavedState extends AbsSavedState {
}
