/*
 * Holds a Context; of is a static factory that builds a new wrapper on each call.
 */
package app.wrappers;

import android.content.Context;

/**
 * The context that package-manager lookups go through.
 */
public final class ContextWrappers {
    public final Context context;

    public ContextWrappers(Context context) {
        this.context = context;
    }

    public static ContextWrappers of(Context context) {
        return new ContextWrappers(context);
    }
}
