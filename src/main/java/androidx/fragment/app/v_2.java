package androidx.fragment.app;

/**
 * Unchecked exception thrown by CheckUtils.requireNoException.
 */
public final class v_2 extends RuntimeException {
    public v_2(String message) {
        super(message);
    }
}
