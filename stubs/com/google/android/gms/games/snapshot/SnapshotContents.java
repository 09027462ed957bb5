// Stand-in: the games SnapshotContents interface; zza() (its Contents) comes with contents.ContentsSource.
package com.google.android.gms.games.snapshot;

public interface SnapshotContents {
    boolean isClosed();

    /**
     * Closes the contents.
     */
    void zzb();
}
