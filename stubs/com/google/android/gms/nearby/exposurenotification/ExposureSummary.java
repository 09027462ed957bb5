// Stand-in: the exposure-notification ExposureSummary, the summary of the exposures found for a token; parcelable.
package com.google.android.gms.nearby.exposurenotification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps these three counts only; the public class also reports attenuation durations and a
 * summation risk score, through getters.
 */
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
