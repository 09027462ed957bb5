/*
 * Writes a status callback binder as field 3 and an ExposureConfiguration as field 4 of one
 * safe-parcel object; MultiParcelCreator kind 15 reads it back.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.nearby.exposurenotification.ExposureConfiguration;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Safe parcel with a status callback (field 3) and an ExposureConfiguration (field 4).
 */
public final class StatusConfigurationParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusConfigurationParcel> CREATOR = new MultiParcelCreator(15);
    public IStatusCallback statusCallback;
    public ExposureConfiguration configuration;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        // No field 1 or 2 is written and the ids start at 3, so a reader has to match by id, not
        // by position.
        ParcelWriter.writeBinder(dest, 3, this.statusCallback == null ? null : this.statusCallback.asBinder());
        // The configuration is nested as its own parcelable, written with the caller's flags.
        ParcelWriter.writeParcelable(dest, 4, this.configuration, flags);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
