// Stand-in: the games SnapshotMetadataBuffer, the snapshot metadata of a DataHolder.
package com.google.android.gms.games.snapshot;

import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class SnapshotMetadataBuffer extends AbstractDataBuffer<SnapshotMetadata> {
    public SnapshotMetadataBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Copies the row at once, where the library returns a holder-backed ref.
     */
    @Override
    public SnapshotMetadata get(int position) {
        return new SnapshotMetadataEntity(this.holder, position);
    }
}
