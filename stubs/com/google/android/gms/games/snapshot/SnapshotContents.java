// Stand-in: the games SnapshotContents interface; zza() is the contents as the service handed them over.
package com.google.android.gms.games.snapshot;

import contents.ContentsSource;

public interface SnapshotContents {
    boolean isClosed();

    ContentsSource zza();

    /**
     * Closes the contents.
     */
    void zzb();
}
