package com.android.billingclient.api;

public final class a_2 {
    public static String d(int value, String message) {
        return message + value;
    }

    public static String e(String prefix, String text, String suffix) {
        return prefix + text + suffix;
    }
}
