// Stand-in: the exposure-notification TemporaryExposureKey, a diagnosis key: the key bytes and the intervals it covers; parcelable.
package com.google.android.gms.nearby.exposurenotification;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/**
 * Has no report type and no days since symptom onset, both of which the public key carries, and
 * exposes its values as public fields rather than getters.
 */
public final class TemporaryExposureKey implements Parcelable {
    public static final Parcelable.Creator<TemporaryExposureKey> CREATOR = new Parcelable.Creator<TemporaryExposureKey>() {
        @Override
        public TemporaryExposureKey createFromParcel(Parcel parcel) {
            return new TemporaryExposureKey(parcel.createByteArray(), parcel.readInt(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public TemporaryExposureKey[] newArray(int size) {
            return new TemporaryExposureKey[size];
        }
    };

    public final byte[] keyData;
    public final int rollingStartIntervalNumber;
    public final int transmissionRiskLevel;
    public final int rollingPeriod;

    public TemporaryExposureKey(byte[] keyData, int rollingStartIntervalNumber, int transmissionRiskLevel, int rollingPeriod) {
        this.keyData = keyData;
        this.rollingStartIntervalNumber = rollingStartIntervalNumber;
        this.transmissionRiskLevel = transmissionRiskLevel;
        this.rollingPeriod = rollingPeriod;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TemporaryExposureKey && Arrays.deepEquals(values(), ((TemporaryExposureKey) other).values());
    }

    @Override
    public int hashCode() {
        return Arrays.deepHashCode(values());
    }

    private Object[] values() {
        return new Object[]{this.keyData, this.rollingStartIntervalNumber, this.transmissionRiskLevel, this.rollingPeriod};
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByteArray(this.keyData);
        parcel.writeInt(this.rollingStartIntervalNumber);
        parcel.writeInt(this.transmissionRiskLevel);
        parcel.writeInt(this.rollingPeriod);
    }
}
