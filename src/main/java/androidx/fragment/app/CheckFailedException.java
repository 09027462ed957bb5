/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package androidx.fragment.app;

/**
 * Unchecked exception thrown by CheckUtils.requireException.
 */
public final class CheckFailedException extends RuntimeException {
    public CheckFailedException(String message) {
        super(message);
    }
}
