// Stand-in for the services platform's merged Objects/Preconditions helpers; hands on to basement's Objects and Preconditions.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

public final class i0_2 {
    public static boolean m(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static void b(boolean condition) {
        Preconditions.checkArgument(condition);
    }

    public static void e(String message) {
        Preconditions.checkMainThread(message);
    }

    public static Object h(Object value) {
        return Preconditions.checkNotNull(value);
    }

    public static Object i(Object value, String message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static void j(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }

    /** The exception a failed status stands for: resolvable when it carries a resolution. */
    public static ApiException n(Status status) {
        return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
    }
}
