/*
 * Safe parcel with no fields. Writing opens and closes an empty object header, and reading checks
 * the header and moves past it.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;

/**
 * The details PairParcel carries as field 2. The code
 * reads and writes no value of it, so it is an empty safe parcel.
 */
public final class Details extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<Details> CREATOR = new Parcelable.Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel parcel) {
            // The parcel position is set to the value validateObjectHeader returns, so reading
            // continues after this object without reading anything inside it.
            parcel.setDataPosition(ParcelWriter.validateObjectHeader(parcel));
            return new Details();
        }

        @Override
        public Details[] newArray(int size) {
            return new Details[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, parcel), parcel);
    }
}
