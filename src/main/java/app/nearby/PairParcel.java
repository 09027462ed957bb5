/*
 * AbstractSafeParcelable that pairs a StatusInfo with a Details value. They are written as
 * parcelable fields 1 and 2 inside an object header, and both fields feed equals and hashCode.
 * CREATOR comes from ParcelCreatorFactory2 with argument 27.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class PairParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PairParcel> CREATOR = new ParcelCreatorFactory2(27);
    public StatusInfo status;
    public Details details;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else {
            if(other instanceof PairParcel) {
                PairParcel that = (PairParcel)other;
                if(com.google.android.gms.common.internal.i0_2.m(this.status, that.status) && com.google.android.gms.common.internal.i0_2.m(this.details, that.details)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode counts a null element as 0, so a null field does not break hashing; with
        // both null the hash is 961.
        Object[] values = new Object[2];
        values[0] = this.status;
        values[1] = this.details;
        return Arrays.hashCode(values);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, this.status, flags);
        // The field numbers identify each value in the parcel, so status must stay at 1 and
        // details at 2.
        ParcelWriter.writeParcelable(dest, 2, this.details, flags);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
