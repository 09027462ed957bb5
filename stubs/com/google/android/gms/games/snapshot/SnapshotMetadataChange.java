// Stand-in: the games SnapshotMetadataChange; zza() (the cover image teleporter) comes with BitmapTeleporter.
package com.google.android.gms.games.snapshot;

public abstract class SnapshotMetadataChange {
    public static final class Builder {
        public String description;
        public Long playedTime;
        public Long progressValue;

        /**
         * Takes the description, played time and progress of the given metadata.
         */
        public Builder fromMetadata(SnapshotMetadata metadata) {
            this.description = metadata.getDescription();
            this.playedTime = metadata.getPlayedTime();
            this.progressValue = metadata.getProgressValue();
            return this;
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChangeEntity(this.description, this.playedTime, this.progressValue);
        }
    }
}
