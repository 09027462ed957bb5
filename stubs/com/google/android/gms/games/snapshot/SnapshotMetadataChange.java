// Stand-in: the games SnapshotMetadataChange and its Builder; zza() is the cover image's teleporter, null without one.
package com.google.android.gms.games.snapshot;

import android.graphics.Bitmap;

import com.google.android.gms.common.data.BitmapTeleporter;

public abstract class SnapshotMetadataChange {
    public abstract BitmapTeleporter zza();

    /**
     * This Builder has no setter for the played time, which the public Builder sets through
     * setPlayedTimeMillis; here only fromMetadata fills it.
     */
    public static final class Builder {
        public String description;
        public Long playedTime;
        public Long progressValue;
        public BitmapTeleporter coverImage;

        /**
         * Takes the description, played time and progress of the given metadata.
         */
        public Builder fromMetadata(SnapshotMetadata metadata) {
            this.description = metadata.getDescription();
            this.playedTime = metadata.getPlayedTime();
            this.progressValue = metadata.getProgressValue();
            return this;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Builder setProgressValue(long progressValue) {
            this.progressValue = progressValue;
            return this;
        }

        public Builder setCoverImage(Bitmap coverImage) {
            this.coverImage = new BitmapTeleporter(coverImage);
            return this;
        }

        public SnapshotMetadataChange build() {
            return new SnapshotMetadataChangeEntity(this.description, this.playedTime, this.progressValue, this.coverImage);
        }
    }
}
