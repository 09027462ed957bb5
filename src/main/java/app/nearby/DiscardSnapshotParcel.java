/*
 * Writes the callback's binder, or a null binder when there is none, as the only field of an
 * object header. A MultiParcelCreator built with 6 reads it back.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Safe parcel carrying a DiscardSnapshotCall binder in field 1.
 */
public final class DiscardSnapshotParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DiscardSnapshotParcel> CREATOR = new MultiParcelCreator(6);
    public DiscardSnapshotCall discardSnapshotCall;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeBinder(dest, 1, this.discardSnapshotCall == null ? null : this.discardSnapshotCall.asBinder());
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
