/*
 * Writes an empty safe-parcel object and reads one back by jumping from the header to its end, so
 * no content survives a round trip.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;

/**
 * The status StatusParcel, PairParcel and ProgressParcel carry as field 1. The code
 * reads and writes no value of it, so it is an empty safe parcel.
 */
public final class StatusInfo extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusInfo> CREATOR = new Parcelable.Creator<StatusInfo>() {
        @Override
        public StatusInfo createFromParcel(Parcel parcel) {
            // Any fields inside are skipped over without being read, which leaves the parcel
            // positioned just after the object.
            parcel.setDataPosition(ParcelWriter.validateObjectHeader(parcel));
            return new StatusInfo();
        }

        @Override
        public StatusInfo[] newArray(int size) {
            return new StatusInfo[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, parcel), parcel);
    }
}
