// Stand-in: the games SnapshotMetadata interface.
package com.google.android.gms.games.snapshot;

import android.net.Uri;

/**
 * Only six getters are declared here; the public SnapshotMetadata also declares others, such as
 * getTitle and getLastModifiedTimestamp.
 */
public interface SnapshotMetadata {
    String getSnapshotId();

    String getUniqueName();

    String getDescription();

    long getPlayedTime();

    long getProgressValue();

    /**
     * Where the service keeps the cover image; null when there is none.
     */
    Uri getCoverImageUri();
}
