/*
 * Small string-joining helpers.
 */
package com.android.billingclient.api;

public final class StringConcat {
    public static String messageWithValue(int value, String message) {
        // The value goes after the message: (5, "x=") gives "x=5".
        return message + value;
    }

    public static String concat(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }
}
