/*
 * AbstractSafeParcelable wrapper for a single StatusInfo, written as parcelable field 1 inside an
 * object header. Equality and hashing depend only on status. CREATOR comes from
 * ParcelCreatorFactory2 with argument 26.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class StatusParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new ParcelCreatorFactory2(26);
    /**
     * This field is mutable and feeds hashCode, so set it before the object goes into a hash-based
     * collection.
     */
    public StatusInfo status;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof StatusParcel)) {
            return false;
        } else {
            StatusParcel that = (StatusParcel)other;
            return com.google.android.gms.common.internal.i0_2.m(this.status, that.status);
        }
    }

    @Override
    public final int hashCode() {
        // With status null the hash is 31, because Arrays.hashCode counts a null element as 0.
        return Arrays.hashCode(new Object[]{this.status});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, this.status, flags);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
