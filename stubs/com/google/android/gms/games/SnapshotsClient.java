// Stand-in: the games SnapshotsClient interface, with the methods SnapshotsClientImpl implements, and its result types.
package com.google.android.gms.games;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;

public interface SnapshotsClient {
    Task commitAndClose(Snapshot snapshot, SnapshotMetadataChange metadataChange);

    Task delete(SnapshotMetadata metadata);

    Task discardAndClose(Snapshot snapshot);

    Task getMaxCoverImageSize();

    Task getMaxDataSize();

    Task getSelectSnapshotIntent(String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots);

    Task load(boolean forceReload);

    Task open(SnapshotMetadata metadata);

    Task open(SnapshotMetadata metadata, int conflictPolicy);

    Task open(String fileName, boolean create);

    Task open(String fileName, boolean create, int conflictPolicy);

    Task resolveConflict(String conflictId, Snapshot snapshot);

    Task resolveConflict(String conflictId, String snapshotId, SnapshotMetadataChange metadataChange, SnapshotContents contents);

    /**
     * Either the opened data or a conflict to resolve; the other one is null.
     */
    final class DataOrConflict {
        public final Object data;
        public final SnapshotConflict conflict;

        /**
         * Unlike the library's class, there is no isConflict(), getData() or getConflict(); a
         * caller tests conflict for null.
         */
        public DataOrConflict(Object data, SnapshotConflict conflict) {
            this.data = data;
            this.conflict = conflict;
        }
    }

    final class SnapshotConflict {
        public final Snapshot snapshot;
        public final String conflictId;
        public final Snapshot conflictingSnapshot;
        public final SnapshotContents resolutionContents;

        public SnapshotConflict(Snapshot snapshot, String conflictId, Snapshot conflictingSnapshot, SnapshotContents resolutionContents) {
            this.snapshot = snapshot;
            this.conflictId = conflictId;
            this.conflictingSnapshot = conflictingSnapshot;
            this.resolutionContents = resolutionContents;
        }
    }

    /**
     * Status 4002: the snapshot's contents could not be had; its metadata comes with the failure.
     */
    final class SnapshotContentUnavailableApiException extends ApiException {
        public final SnapshotMetadata metadata;

        public SnapshotContentUnavailableApiException(Status status, SnapshotMetadata metadata) {
            super(status);
            this.metadata = metadata;
        }
    }
}
