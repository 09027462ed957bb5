/*
 * Writes its six final values, set once in the constructor, as numbered safe-parcel fields in
 * rising order. CREATOR rebuilds them on the receiving side.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.zzk;

import parcelwriter.ParcelWriter;

/**
 * An endpoint and a status code: the connection-result event (the status both sides' answers gave),
 * and the legacy advertising result (the local endpoint name).
 */
public final class EndpointStatusParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<EndpointStatusParcel> CREATOR = new MultiParcelCreator(25);
    public final String endpointId;
    public final int statusCode;
    public final byte[] data;
    public final int flags;
    public final ConnectionOptions options;
    public final zzk device;

    public EndpointStatusParcel(String endpointId, int statusCode, byte[] data, int flags, ConnectionOptions options, zzk device) {
        this.endpointId = endpointId;
        this.statusCode = statusCode;
        this.data = data;
        this.flags = flags;
        this.options = options;
        this.device = device;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader's return value is the mark that finishObjectHeader closes at the end,
        // so all six fields must be written between the two calls.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.endpointId);
        // Each int field is a header naming the field with length 4, then the int itself. Field 2
        // is statusCode and field 4 is the flags field.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.statusCode);
        // data goes out as field 3 between the two int fields, so the field numbers stay in rising
        // order.
        ParcelWriter.writeByteArray(parcel, 3, this.data);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.flags);
        // Here flags is the writeToParcel argument, passed to the nested options and device
        // values; it is not this.flags, which was written as field 4.
        ParcelWriter.writeParcelable(parcel, 5, this.options, flags);
        ParcelWriter.writeParcelable(parcel, 6, this.device, flags);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
