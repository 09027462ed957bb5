// Stand-in: the games SnapshotMetadataEntity, a frozen copy of a snapshot's metadata.
package com.google.android.gms.games.snapshot;

public final class SnapshotMetadataEntity implements SnapshotMetadata {
    public final String snapshotId;
    public final String uniqueName;
    public final String description;
    public final long playedTime;
    public final long progressValue;

    public SnapshotMetadataEntity(SnapshotMetadata metadata) {
        this.snapshotId = metadata.getSnapshotId();
        this.uniqueName = metadata.getUniqueName();
        this.description = metadata.getDescription();
        this.playedTime = metadata.getPlayedTime();
        this.progressValue = metadata.getProgressValue();
    }

    @Override
    public String getSnapshotId() {
        return this.snapshotId;
    }

    @Override
    public String getUniqueName() {
        return this.uniqueName;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public long getPlayedTime() {
        return this.playedTime;
    }

    @Override
    public long getProgressValue() {
        return this.progressValue;
    }
}
