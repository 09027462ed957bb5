/*
 * Writes a status callback binder as the single field of a safe-parcel object; MultiParcelCreator
 * kind 16 reads it back.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.internal.IStatusCallback;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Safe parcel carrying a status callback in field 1.
 */
public final class StatusOnlyParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusOnlyParcel> CREATOR = new MultiParcelCreator(16);
    public IStatusCallback statusCallback;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        // asBinder is called only when a callback is set, so a null callback writes a null binder.
        ParcelWriter.writeBinder(dest, 1, this.statusCallback == null ? null : this.statusCallback.asBinder());
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
