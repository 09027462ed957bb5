/*
 * Mutable flag holder read by the SignInOptions constructor; every flag starts false.
 */
package app.games.bridge;

public final class SignInOptionsBuilder {
    public boolean requireSignIn = false;
    public boolean showPopup = false;
    public boolean enableSnapshots = false;

    public SignInOptionsBuilder() {
    }
}
