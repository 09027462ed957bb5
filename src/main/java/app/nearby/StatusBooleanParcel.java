/*
 * Writes a status callback binder as field 1 and a boolean as field 2 inside one safe-parcel
 * object; MultiParcelCreator kind 12 handles reading.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.internal.IStatusCallback;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Safe parcel with a status callback (field 1) and a flag (field 2).
 */
public final class StatusBooleanParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusBooleanParcel> CREATOR = new MultiParcelCreator(12);
    public IStatusCallback statusCallback;
    public boolean flag;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        // A null callback is written as a null binder and is never dereferenced.
        ParcelWriter.writeBinder(dest, 1, this.statusCallback == null ? null : this.statusCallback.asBinder());
        // The header for field 2 declares 4 bytes, the size of the int written next; true is
        // written as 1 and false as 0.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.flag ? 1 : 0);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
