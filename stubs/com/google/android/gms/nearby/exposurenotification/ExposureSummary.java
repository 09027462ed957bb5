// Stand-in: the exposure-notification ExposureSummary, the summary of the exposures found for a token; parcelable.
package com.google.android.gms.nearby.exposurenotification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ExposureSummary implements Parcelable {
    public static final Parcelable.Creator<ExposureSummary> CREATOR = new Parcelable.Creator<ExposureSummary>() {
        @Override
        public ExposureSummary createFromParcel(Parcel parcel) {
            return new ExposureSummary(parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public ExposureSummary[] newArray(int size) {
            return new ExposureSummary[size];
        }
    };

    public final int daysSinceLastExposure;
    public final int matchedKeyCount;
    public final int maximumRiskScore;

    public ExposureSummary(int daysSinceLastExposure, int matchedKeyCount, int maximumRiskScore) {
        this.daysSinceLastExposure = daysSinceLastExposure;
        this.matchedKeyCount = matchedKeyCount;
        this.maximumRiskScore = maximumRiskScore;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExposureSummary && Arrays.deepEquals(values(), ((ExposureSummary) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(values());
    }

    private Object[] values() {
        return new Object[]{this.daysSinceLastExposure, this.matchedKeyCount, this.maximumRiskScore};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.daysSinceLastExposure);
        parcel.writeInt(this.matchedKeyCount);
        parcel.writeInt(this.maximumRiskScore);
    }
}
