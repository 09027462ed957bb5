package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.zzk;

import parcelwriter.ParcelWriter;

/**
 * The connection-result event: the endpoint and the status code both sides' answers gave.
 */
public final class AdvertisingParams extends safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<AdvertisingParams> CREATOR = new MultiParcelCreator(25);
    public final String endpointId;
    public final int statusCode;
    public final byte[] data;
    public final int flags;
    public final ConnectionOptions options;
    public final zzk device;

    public AdvertisingParams(String endpointId, int statusCode, byte[] data, int flags, ConnectionOptions options, zzk device) {
        this.endpointId = endpointId;
        this.statusCode = statusCode;
        this.data = data;
        this.flags = flags;
        this.options = options;
        this.device = device;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.endpointId);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.statusCode);
        ParcelWriter.writeByteArray(parcel, 3, this.data);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeParcelable(parcel, 5, this.options, flags);
        ParcelWriter.writeParcelable(parcel, 6, this.device, flags);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
