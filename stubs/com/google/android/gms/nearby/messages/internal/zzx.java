// Stand-in: the nearby messages callback base whose zzd reports an enabled-state change.
package com.google.android.gms.nearby.messages.internal;

public abstract class zzx {
    public abstract void zzd(boolean enabled);
}
