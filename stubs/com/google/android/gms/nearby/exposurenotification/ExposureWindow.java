// Stand-in: the exposure-notification ExposureWindow, one window of exposure to a matched key; parcelable.
package com.google.android.gms.nearby.exposurenotification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Keeps only the date, report type and infectiousness; the public class also carries scan
 * instances and calibration confidence.
 */
public final class ExposureWindow implements Parcelable {
    public static final Parcelable.Creator<ExposureWindow> CREATOR = new Parcelable.Creator<ExposureWindow>() {
        @Override
        public ExposureWindow createFromParcel(Parcel parcel) {
            return new ExposureWindow(parcel.readLong(), parcel.readInt(), parcel.readInt());
        }

        @Override
        public ExposureWindow[] newArray(int size) {
            return new ExposureWindow[size];
        }
    };

    public final long dateMillisSinceEpoch;
    public final int reportType;
    public final int infectiousness;

    public ExposureWindow(long dateMillisSinceEpoch, int reportType, int infectiousness) {
        this.dateMillisSinceEpoch = dateMillisSinceEpoch;
        this.reportType = reportType;
        this.infectiousness = infectiousness;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.dateMillisSinceEpoch);
        parcel.writeInt(this.reportType);
        parcel.writeInt(this.infectiousness);
    }
}
