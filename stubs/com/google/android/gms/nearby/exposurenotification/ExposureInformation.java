// Stand-in: the exposure-notification ExposureInformation, what is known of one exposure to a matched key; parcelable.
package com.google.android.gms.nearby.exposurenotification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps only the date and transmission risk level; the public class also reports attenuation,
 * duration and total risk score through getters.
 */
public final class ExposureInformation implements Parcelable {
    public static final Parcelable.Creator<ExposureInformation> CREATOR = new Parcelable.Creator<ExposureInformation>() {
        @Override
        public ExposureInformation createFromParcel(Parcel parcel) {
            return new ExposureInformation(parcel.readLong(), parcel.readInt());
        }

        @Override
        public ExposureInformation[] newArray(int size) {
            return new ExposureInformation[size];
        }
    };

    public final long dateMillisSinceEpoch;
    public final int transmissionRiskLevel;

    public ExposureInformation(long dateMillisSinceEpoch, int transmissionRiskLevel) {
        this.dateMillisSinceEpoch = dateMillisSinceEpoch;
        this.transmissionRiskLevel = transmissionRiskLevel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.dateMillisSinceEpoch);
        parcel.writeInt(this.transmissionRiskLevel);
    }
}
