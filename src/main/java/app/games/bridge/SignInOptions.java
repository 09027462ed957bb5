/*
 * Immutable set of three sign-in flags copied from a SignInOptionsBuilder, with equality and
 * hashing based only on those flags.
 */
package app.games.bridge;

public final class SignInOptions {
    /**
     * Built from a fresh builder, so all three flags are false.
     */
    public static final SignInOptions DEFAULT;
    public final boolean requireSignIn;
    public final boolean showPopup;
    public final boolean enableSnapshots;

    static {
        SignInOptionsBuilder builder = new SignInOptionsBuilder();
        DEFAULT = new SignInOptions(builder);
    }

    public SignInOptions(SignInOptionsBuilder builder) {
        this.requireSignIn = builder.requireSignIn;
        this.showPopup = builder.showPopup;
        this.enableSnapshots = builder.enableSnapshots;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || SignInOptions.class != obj.getClass()) {
                return false;
            }
            SignInOptions other = (SignInOptions) obj;
            if (this.requireSignIn != other.requireSignIn || this.showPopup != other.showPopup || this.enableSnapshots != other.enableSnapshots) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the flags taken as 0 or 1; all true gives (1*31+1)*31+1
        // = 993, and DEFAULT hashes to 0.
        return ((((this.requireSignIn ? 1 : 0) * 31) + (this.showPopup ? 1 : 0)) * 31) + (this.enableSnapshots ? 1 : 0);
    }
}
