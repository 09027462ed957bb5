/*
 * Holds one discovery event as four final values set once in the constructor. writeToParcel writes
 * them as numbered safe-parcel fields, and CREATOR rebuilds them on the receiving side.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.zzk;

import parcelwriter.ParcelWriter;

/**
 * The endpoint-lost event of discovery: the id of the endpoint that stopped advertising.
 */
public final class EndpointLostParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<EndpointLostParcel> CREATOR = new MultiParcelCreator(26);
    public final String endpointId;
    public final int flags;
    public final ConnectionOptions options;
    public final zzk device;

    public EndpointLostParcel(String endpointId, int flags, ConnectionOptions options, zzk device) {
        this.endpointId = endpointId;
        this.flags = flags;
        this.options = options;
        this.device = device;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is handed to finishObjectHeader at the end, so every field must
        // be written between these two calls.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.endpointId);
        // An int field is a header (field 2, length 4) followed by the raw int, so these two calls
        // must stay together.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flags);
        // Here flags is the writeToParcel argument, passed on to the nested parcelables; the field
        // of the same name already went out as field 2.
        ParcelWriter.writeParcelable(parcel, 3, this.options, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.device, flags);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
