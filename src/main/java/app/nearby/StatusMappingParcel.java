/*
 * Writes a status callback binder as field 1 and a DiagnosisKeysDataMapping as field 2 of one
 * safe-parcel object; MultiParcelCreator kind 14 reads it back.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.nearby.exposurenotification.DiagnosisKeysDataMapping;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Request to set the diagnosis keys data mapping: a status callback (field 1) and the mapping (field 2).
 */
public final class StatusMappingParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusMappingParcel> CREATOR = new MultiParcelCreator(14);
    public IStatusCallback statusCallback;
    public DiagnosisKeysDataMapping mapping;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        // A null callback is written as a null binder and is never dereferenced.
        ParcelWriter.writeBinder(dest, 1, this.statusCallback == null ? null : this.statusCallback.asBinder());
        // The mapping is nested as its own parcelable, written with the caller's flags.
        ParcelWriter.writeParcelable(dest, 2, this.mapping, flags);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
