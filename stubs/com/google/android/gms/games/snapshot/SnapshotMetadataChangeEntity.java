// Stand-in: the games SnapshotMetadataChangeEntity, the change sent with a commit; parcelable.
package com.google.android.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

public final class SnapshotMetadataChangeEntity extends SnapshotMetadataChange implements Parcelable {
    public static final Parcelable.Creator<SnapshotMetadataChangeEntity> CREATOR = new Parcelable.Creator<SnapshotMetadataChangeEntity>() {
        @Override
        public SnapshotMetadataChangeEntity createFromParcel(Parcel parcel) {
            return new SnapshotMetadataChangeEntity(parcel.readString(), (Long) parcel.readValue(null), (Long) parcel.readValue(null),
                    parcel.readTypedObject(BitmapTeleporter.CREATOR));
        }

        @Override
        public SnapshotMetadataChangeEntity[] newArray(int size) {
            return new SnapshotMetadataChangeEntity[size];
        }
    };

    /**
     * A null field is left as it stands.
     */
    public final String description;
    public final Long playedTime;
    public final Long progressValue;
    public final BitmapTeleporter coverImage;

    public SnapshotMetadataChangeEntity(String description, Long playedTime, Long progressValue, BitmapTeleporter coverImage) {
        this.description = description;
        this.playedTime = playedTime;
        this.progressValue = progressValue;
        this.coverImage = coverImage;
    }

    @Override
    public BitmapTeleporter zza() {
        return this.coverImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four fields in a plain fixed order, while the library's entity uses the
     * SafeParcel field-id format and also carries a cover image URI, so the two parcel layouts
     * don't match.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.description);
        parcel.writeValue(this.playedTime);
        parcel.writeValue(this.progressValue);
        parcel.writeTypedObject(this.coverImage, flags);
    }
}
