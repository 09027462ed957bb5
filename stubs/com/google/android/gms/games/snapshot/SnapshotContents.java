// Stand-in: the games SnapshotContents interface; zza() is the contents as the service handed them over.
package com.google.android.gms.games.snapshot;

import java.io.IOException;

import contents.ContentsSource;

public interface SnapshotContents {
    boolean isClosed();

    byte[] readFully() throws IOException;

    /**
     * Replaces the bytes; false when they could not be written.
     */
    boolean writeBytes(byte[] content);

    ContentsSource zza();

    /**
     * Closes the contents.
     */
    void zzb();
}
