// Stand-in: the games SnapshotEntity, a snapshot made of its metadata and contents.
package com.google.android.gms.games.snapshot;

public final class SnapshotEntity implements Snapshot {
    public final SnapshotMetadata metadata;
    public final SnapshotContents contents;

    public SnapshotEntity(SnapshotMetadata metadata, SnapshotContents contents) {
        this.metadata = metadata;
        this.contents = contents;
    }

    @Override
    public SnapshotMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public SnapshotContents getSnapshotContents() {
        return this.contents;
    }
}
