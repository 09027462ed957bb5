// Stand-in: the games SnapshotMetadataEntity, a frozen copy of a snapshot's metadata or of a DataHolder row (columns
// COLUMNS).
package com.google.android.gms.games.snapshot;

import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;

/**
 * In this stub the entity keeps just six metadata values and is not Parcelable, unlike the Play
 * Games class, which also keeps the game, owner, title, last-modified time and more, and can be
 * parcelled.
 */
public final class SnapshotMetadataEntity implements SnapshotMetadata {
    public static final String[] COLUMNS = {"snapshotId", "uniqueName", "description", "playedTime", "progressValue", "coverImageUri"};

    public final String snapshotId;
    public final String uniqueName;
    public final String description;
    public final long playedTime;
    public final long progressValue;
    public final Uri coverImageUri;

    public SnapshotMetadataEntity(SnapshotMetadata metadata) {
        this.snapshotId = metadata.getSnapshotId();
        this.uniqueName = metadata.getUniqueName();
        this.description = metadata.getDescription();
        this.playedTime = metadata.getPlayedTime();
        this.progressValue = metadata.getProgressValue();
        this.coverImageUri = metadata.getCoverImageUri();
    }

    public SnapshotMetadataEntity(DataHolder holder, int row) {
        this.snapshotId = holder.getString(COLUMNS[0], row);
        this.uniqueName = holder.getString(COLUMNS[1], row);
        this.description = holder.getString(COLUMNS[2], row);
        this.playedTime = holder.getLong(COLUMNS[3], row);
        this.progressValue = holder.getLong(COLUMNS[4], row);
        String uri = holder.getString(COLUMNS[5], row);
        this.coverImageUri = uri == null ? null : Uri.parse(uri);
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

    @Override
    public Uri getCoverImageUri() {
        return this.coverImageUri;
    }
}
