/*
 * Process-wide cache of whether the auto sign-in metadata check has run and what it returned.
 */
package app.games2;

public final class AutoSignInState {
  public static final AutoSignInState INSTANCE = new AutoSignInState();
  public boolean checked;
  public boolean signedIn;
}
