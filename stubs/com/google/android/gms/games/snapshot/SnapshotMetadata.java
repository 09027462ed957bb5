// Stand-in: the games SnapshotMetadata interface.
package com.google.android.gms.games.snapshot;

public interface SnapshotMetadata {
    String getSnapshotId();

    String getUniqueName();

    String getDescription();

    long getPlayedTime();

    long getProgressValue();
}
