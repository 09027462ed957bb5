// Stand-in: the exposure-notification ExposureConfiguration, the scoring settings sent with diagnosis keys; parcelable.
package com.google.android.gms.nearby.exposurenotification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Only the minimum risk score and the attenuation duration thresholds are kept; the public
 * ExposureConfiguration also holds attenuation, days-since-exposure, duration and
 * transmission-risk scores and weights, set through a Builder.
 */
public final class ExposureConfiguration implements Parcelable {
    public static final Parcelable.Creator<ExposureConfiguration> CREATOR = new Parcelable.Creator<ExposureConfiguration>() {
        @Override
        public ExposureConfiguration createFromParcel(Parcel parcel) {
            return new ExposureConfiguration(parcel.readInt(), parcel.createIntArray());
        }

        @Override
        public ExposureConfiguration[] newArray(int size) {
            return new ExposureConfiguration[size];
        }
    };

    public final int minimumRiskScore;
    public final int[] durationAtAttenuationThresholds;

    public ExposureConfiguration(int minimumRiskScore, int[] durationAtAttenuationThresholds) {
        this.minimumRiskScore = minimumRiskScore;
        this.durationAtAttenuationThresholds = durationAtAttenuationThresholds;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExposureConfiguration && Arrays.deepEquals(values(), ((ExposureConfiguration) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(values());
    }

    private Object[] values() {
        return new Object[]{this.minimumRiskScore, this.durationAtAttenuationThresholds};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.minimumRiskScore);
        parcel.writeIntArray(this.durationAtAttenuationThresholds);
    }
}
