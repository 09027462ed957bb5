// Stand-in: the exposure-notification DiagnosisKeysDataMapping, the defaults applied to keys that lack a report type or onset; parcelable.
package com.google.android.gms.nearby.exposurenotification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the two defaults are kept; the public class also holds a days-since-onset to infectiousness
 * mapping and is built through a Builder.
 */
public final class DiagnosisKeysDataMapping implements Parcelable {
    public static final Parcelable.Creator<DiagnosisKeysDataMapping> CREATOR = new Parcelable.Creator<DiagnosisKeysDataMapping>() {
        @Override
        public DiagnosisKeysDataMapping createFromParcel(Parcel parcel) {
            return new DiagnosisKeysDataMapping(parcel.readInt(), parcel.readInt());
        }

        @Override
        public DiagnosisKeysDataMapping[] newArray(int size) {
            return new DiagnosisKeysDataMapping[size];
        }
    };

    public final int reportTypeWhenMissing;
    public final int infectiousnessWhenDaysSinceOnsetMissing;

    public DiagnosisKeysDataMapping(int reportTypeWhenMissing, int infectiousnessWhenDaysSinceOnsetMissing) {
        this.reportTypeWhenMissing = reportTypeWhenMissing;
        this.infectiousnessWhenDaysSinceOnsetMissing = infectiousnessWhenDaysSinceOnsetMissing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.reportTypeWhenMissing);
        parcel.writeInt(this.infectiousnessWhenDaysSinceOnsetMissing);
    }
}
