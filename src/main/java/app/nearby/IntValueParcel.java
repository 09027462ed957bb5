/*
 * AbstractSafeParcelable wrapper for one mutable int, written as field 1 inside an object header.
 * Equality and hashing use only that int. CREATOR comes from ParcelCreatorFactory2 with argument
 * 4.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class IntValueParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntValueParcel> CREATOR = new ParcelCreatorFactory2(4);
    /**
     * This field is mutable and feeds hashCode. Change it only before the object is put into a
     * hash-based collection.
     */
    public int value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IntValueParcel)) {
            return false;
        } else {
            IntValueParcel that = (IntValueParcel)other;
            return com.google.android.gms.common.internal.i0_2.m(this.value, that.value);
        }
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[1];
        values[0] = this.value;
        // The boxed value gives 31 + value; for example, 0 hashes to 31.
        return Arrays.hashCode(values);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        int current = this.value;
        // The header for field 1 declares size 4, which matches the writeInt that follows.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(current);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
