/*
 * Wraps a single StatusCallback and writes it to a Parcel as binder field 1 of a safe-parcel
 * object. A null callback is written as a null binder. equals and hashCode use only that field.
 */
package app.nearby;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ResultHolder
extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Read back by ResultHolderCreator with the selector 5.
     */
    public static final Parcelable.Creator<ResultHolder> CREATOR = new ResultHolderCreator(5);
    public StatusCallback holder;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ResultHolder) {
            ResultHolder other = (ResultHolder) object;
            return com.google.android.gms.common.internal.i0_2.m(this.holder, other.holder);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.holder});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = parcelwriter.ParcelWriter.beginObjectHeader(20293, parcel);
        IInterface holder = this.holder;
        parcelwriter.ParcelWriter.writeBinder(parcel, 1, holder == null ? null : holder.asBinder());
        parcelwriter.ParcelWriter.finishObjectHeader(header, parcel);
    }
}
