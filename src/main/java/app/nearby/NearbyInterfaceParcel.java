/*
 * A one-field request parcel that sends a status callback's binder to the service. A null
 * nearbyInterface goes out as a null binder, so the reader finds field 1 present but empty.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Request parcel carrying a NearbyInterface callback (TaskStatusCallback) as its binder in field 1.
 */
public final class NearbyInterfaceParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NearbyInterfaceParcel> CREATOR = new MultiParcelCreator(0);
    public NearbyInterface nearbyInterface;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        // Only the binder crosses the process boundary, and the service calls back on it to
        // complete the caller's task.
        ParcelWriter.writeBinder(dest, 1, this.nearbyInterface == null ? null : this.nearbyInterface.asBinder());
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
