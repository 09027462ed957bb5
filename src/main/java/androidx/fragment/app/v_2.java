package androidx.fragment.app;

/**
 * The unchecked exception app.games2.CheckUtils.requireNoException throws.
 */
public final class v_2 extends RuntimeException {
    public v_2(String message) {
        super(message);
    }
}
