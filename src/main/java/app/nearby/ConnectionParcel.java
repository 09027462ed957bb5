/*
 * Holds an endpoint id, an int quality and a zzk, written as fields 1 to 3 in one object header.
 * EndpointEventNotifier kind 8 turns the quality into a BandwidthInfo for onBandwidthChanged.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.zzk;

import parcelwriter.ParcelWriter;

/**
 * The bandwidth-changed event of a connection: the endpoint and its quality. Any creator kind
 * outside 0 to 28 reads it.
 */
public final class ConnectionParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionParcel> CREATOR = new MultiParcelCreator(29);
    public final String endpointId;
    public final int quality;
    public final zzk device;

    /**
     * All three values are final and set only here.
     */
    public ConnectionParcel(String endpointId, int quality, zzk device) {
        this.endpointId = endpointId;
        this.quality = quality;
        this.device = device;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.endpointId);
        // Size 4 matches the int that writeInt puts next.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.quality);
        // flags are passed on to the nested parcelable's own writing.
        ParcelWriter.writeParcelable(parcel, 3, this.device, flags);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
