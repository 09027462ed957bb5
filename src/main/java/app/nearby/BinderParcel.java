/*
 * AbstractSafeParcelable holder that carries a DataMappingCallback across a binder boundary.
 * writeToParcel writes the callback's binder as field 1 inside an object header. Equality and
 * hashing use only the callback field. CREATOR is a MultiParcelCreator built with argument 2.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class BinderParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BinderParcel> CREATOR = new MultiParcelCreator(2);
    public DataMappingCallback callback;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BinderParcel)) {
            return false;
        } else {
            BinderParcel that = (BinderParcel)other;
            return com.google.android.gms.common.internal.i0_2.m(this.callback, that.callback);
        }
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[1];
        values[0] = this.callback;
        return Arrays.hashCode(values);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        // asBinder is called directly on callback, so callback must be set before writing or a
        // NullPointerException is thrown.
        ParcelWriter.writeBinder(dest, 1, this.callback.asBinder());
        // Takes the value returned by beginObjectHeader, so the two calls must always be paired
        // around the field writes.
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
