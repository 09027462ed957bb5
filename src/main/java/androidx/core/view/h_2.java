package androidx.core.view;

public final class h_2 {
    public static void c(int capacity, int value, String message) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(message);
        sb.append(value);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void f(String message) {
        throw new IllegalStateException(message);
    }

    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void n(String message) {
        throw new NullPointerException(message);
    }
}
