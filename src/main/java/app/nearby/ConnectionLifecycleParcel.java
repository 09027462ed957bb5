/*
 * Writes its callback's binder and then a fixed-size long inside one object header. A
 * MultiParcelCreator built with 18 reads it back.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Safe parcel with a connection lifecycle callback binder (field 1) and a long value (field 2).
 */
public final class ConnectionLifecycleParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionLifecycleParcel> CREATOR = new MultiParcelCreator(18);
    public ConnectionCallbackInterface lifecycleCallback;
    public long value;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeBinder(dest, 1, this.lifecycleCallback == null ? null : this.lifecycleCallback.asBinder());
        // The header announces 8 bytes, the size that writeLong writes next. The two must agree
        // for the field to be read back.
        ParcelWriter.writeHeader(dest, 2, 8);
        dest.writeLong(this.value);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
