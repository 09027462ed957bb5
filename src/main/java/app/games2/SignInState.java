package app.games2;

/**
 * Sign-in states in the order their ordinals are read: taskForState switches on ordinal().
 */
public enum SignInState {
    UNINITIALIZED,
    SIGNING_IN,
    SIGNED_IN,
    SIGNED_OUT
}
