/*
 * Implements SnapshotsClient by turning each method's arguments into a call object and submitting
 * it to the shared GamesRequestRunner, returning the runner's Task unchanged. The open overloads
 * all funnel into open(String, boolean, int). The snapshot-based resolveConflict funnels into the
 * four-argument form, so each request type is built in one place.
 */
package app.games2;

import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.tasks.Task;

public final class SnapshotsClientImpl implements SnapshotsClient {

    public final GamesRequestRunner runner;

    public SnapshotsClientImpl(GamesRequestRunner runner) {
        this.runner = runner;
    }

    /**
     *  Commits the changes to a Snapshot and closes it.
     */
    @Override
    public final Task commitAndClose(Snapshot snapshot, SnapshotMetadataChange metadataChange){

        return this.runner.submit(new SnapshotMetadataUpdateCall(snapshot, metadataChange));
    }
    /**
     *   Deletes a snapshot by SnapshotMetadata.
     */
    @Override
    public final Task delete(SnapshotMetadata metadata) {

        return this.runner.submit(new SnapshotDeleteCall(metadata));
    }
    /**
     *  Discards any pending changes to a Snapshot and closes it.
     */
    @Override
    public final Task discardAndClose(Snapshot snapshot) {

        return this.runner.submit(new SnapshotDiscardCall(snapshot));
    }
    @Override
    public final Task getMaxCoverImageSize() {

        // The two limit queries submit shared constant operations rather than new objects.
        return this.runner.submit(SnapshotLimits.MAX_COVER_IMAGE_SIZE);
    }
    @Override
    public final Task getMaxDataSize() {

        return this.runner.submit(SnapshotLimits.MAX_DATA_SIZE);
    }
    @Override
    public final Task getSelectSnapshotIntent(String title, boolean allowAddButton, boolean allowDelete, int maxSnapshots) {

        return this.runner.submit(
                new ShowIntentCall(title, allowAddButton, allowDelete, maxSnapshots));
    }
    @Override
    public final Task load(boolean forceReload) {

        return this.runner.submit(new com.google.android.gms.internal.play_billing.ReloadableLoadCall(12, forceReload));
    }

    @Override
    public final Task open(SnapshotMetadata metadata) {

        // Opening by metadata uses its unique name with create false and conflict policy -1, the
        // same policy default the two-argument String form uses.
        return open(metadata.getUniqueName(), false, -1);
    }
    @Override
    public final Task open(SnapshotMetadata metadata, int conflictPolicy) {

        return open(metadata
                .getUniqueName(), false, conflictPolicy);
    }

    @Override
    public final Task open(String fileName, boolean create) {

        return open(fileName, create, -1);
    }

    /**
     *   Opens the named snapshot.
     */
    @Override
    public final Task open(String fileName, boolean create, int conflictPolicy) {

        PlayerListRequest playerListRequest =
                new PlayerListRequest(fileName, create, conflictPolicy, 3);

        return this.runner.submit(playerListRequest);
    }

    @Override
    public final Task resolveConflict(String conflictId, Snapshot snapshot) {

        // The metadata change is rebuilt from the snapshot's current metadata, so resolving with a
        // snapshot keeps its metadata, and the snapshot id comes from that same metadata.
        SnapshotMetadata metadata = snapshot.getMetadata();
        SnapshotMetadataChange metadataChange =
                new SnapshotMetadataChange.Builder().fromMetadata(metadata).build();

        return resolveConflict(conflictId, metadata.getSnapshotId(),
                metadataChange, snapshot.getSnapshotContents());
    }
    @Override
    public final Task resolveConflict(String conflictId, String otherSnapshotId,
                                      SnapshotMetadataChange metadataChange,
                                      SnapshotContents otherContents) {

        // ResolveConflictCall checks isClosed on the contents before sending anything.
        return this.runner.submit(
                new ResolveConflictCall(
                        conflictId, otherSnapshotId, metadataChange, otherContents));
    }
}
