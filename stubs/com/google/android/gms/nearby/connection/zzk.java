// Stand-in: an internal nearby parcelable that the code carries in its parcels without reading; it holds nothing here.
package com.google.android.gms.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzk implements Parcelable {
    public static final Parcelable.Creator<zzk> CREATOR = new Parcelable.Creator<zzk>() {
        @Override
        public zzk createFromParcel(Parcel parcel) {
            return new zzk();
        }

        @Override
        public zzk[] newArray(int size) {
            return new zzk[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
