/*
 * Looks up both performStopActivity signatures by reflection once, when the class loads, so
 * callers use whichever is non-null without repeating the lookup.
 */
package app.lifecycle;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * The activity thread's performStopActivity, looked up once: withTag takes (token, saveState,
 * reason), plain takes (token, saveState). Each is null where this platform has no such method.
 */
public final class StopMethods {
    public static final Method withTag = find(IBinder.class, boolean.class, String.class);
    public static final Method plain = find(IBinder.class, boolean.class);

    private static Method find(Class... parameterTypes) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
