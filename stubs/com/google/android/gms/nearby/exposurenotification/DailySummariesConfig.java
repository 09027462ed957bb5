// Stand-in: the exposure-notification DailySummariesConfig, the settings for daily exposure summaries; parcelable.
package com.google.android.gms.nearby.exposurenotification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the two thresholds are kept, with no getters or Builder; the public DailySummariesConfig
 * also holds attenuation, infectiousness and report-type weights.
 */
public final class DailySummariesConfig implements Parcelable {
    public static final Parcelable.Creator<DailySummariesConfig> CREATOR = new Parcelable.Creator<DailySummariesConfig>() {
        @Override
        public DailySummariesConfig createFromParcel(Parcel parcel) {
            return new DailySummariesConfig(parcel.readInt(), parcel.readDouble());
        }

        @Override
        public DailySummariesConfig[] newArray(int size) {
            return new DailySummariesConfig[size];
        }
    };

    public final int daysSinceExposureThreshold;
    public final double minimumWindowScore;

    public DailySummariesConfig(int daysSinceExposureThreshold, double minimumWindowScore) {
        this.daysSinceExposureThreshold = daysSinceExposureThreshold;
        this.minimumWindowScore = minimumWindowScore;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.daysSinceExposureThreshold);
        parcel.writeDouble(this.minimumWindowScore);
    }
}
