/*
 * A safe-parcelable with no fields. Every instance equals every other instance and hashes to 0.
 * writeToParcel only opens and closes an object header, and the NearbyParcelCreator selected by 21
 * rebuilds instances.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;

public final class EmptyParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<EmptyParcel> CREATOR = new NearbyParcelCreator(21);

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EmptyParcel);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, parcel), parcel);
    }
}
