// Stand-in: the games AnnotatedData, a loaded result and whether it is stale.
package com.google.android.gms.games;

public final class AnnotatedData {
    public final Object data;
    public final boolean stale;

    public AnnotatedData(Object data, boolean stale) {
        this.data = data;
        this.stale = stale;
    }
}
