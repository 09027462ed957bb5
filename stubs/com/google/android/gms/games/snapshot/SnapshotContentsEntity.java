// Stand-in: the games SnapshotContentsEntity, an open snapshot's contents over the service's ContentsSource.
package com.google.android.gms.games.snapshot;

import contents.ContentsSource;

public final class SnapshotContentsEntity implements SnapshotContents {
    public final ContentsSource contents;
    public boolean closed;

    public SnapshotContentsEntity(ContentsSource contents) {
        this.contents = contents;
    }

    @Override
    public boolean isClosed() {
        return this.closed;
    }

    @Override
    public ContentsSource zza() {
        return this.contents;
    }

    @Override
    public void zzb() {
        this.closed = true;
    }
}
