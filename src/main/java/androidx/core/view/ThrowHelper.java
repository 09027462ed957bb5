/*
 * Static helpers that throw at once and never return, so a caller can use one as the throwing
 * branch of a check.
 */
package androidx.core.view;

public final class ThrowHelper {
    public static void illegalArgument(int capacity, int value, String message) {
        // capacity only sizes the builder's first buffer; the message is the text followed by the
        // number, so "bad: " with 3 gives "bad: 3".
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(message);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
