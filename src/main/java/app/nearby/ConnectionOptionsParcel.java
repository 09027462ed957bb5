/*
 * Parcelable value made of an endpoint id, a transport int, a session-flags int and nested
 * advertising and discovery option objects. It is written in a field-numbered layout with ids 1 to
 * 5. equals and hashCode cover the same five fields, which keeps them consistent with each other.
 * Reading is done by the shared MultiParcelCreator chosen by its constructor argument.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.zzk;
import com.google.android.gms.nearby.connection.zzu;

import java.util.Arrays;

public final class ConnectionOptionsParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Whatever reads these parcels must expect the field ids written in writeToParcel.
     */
    public static final Parcelable.Creator<ConnectionOptionsParcel> CREATOR = new MultiParcelCreator(27);
    public final zzu advertisingOptions;
    public final String endpointId;
    public final zzk discoveryOptions;
    public final int sessionFlags;
    public final int transport;

    public ConnectionOptionsParcel(String endpointId, int transport, zzu advertisingOptions, int sessionFlags, zzk discoveryOptions) {
        this.endpointId = endpointId;
        this.transport = transport;
        this.advertisingOptions = advertisingOptions;
        this.sessionFlags = sessionFlags;
        this.discoveryOptions = discoveryOptions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConnectionOptionsParcel) {
            ConnectionOptionsParcel connectionOptionsParcel = (ConnectionOptionsParcel) obj;
            if (com.google.android.gms.common.internal.i0_2.m(this.endpointId, connectionOptionsParcel.endpointId)) {
                if (com.google.android.gms.common.internal.i0_2.m(Integer.valueOf(this.transport), Integer.valueOf(connectionOptionsParcel.transport)) && com.google.android.gms.common.internal.i0_2.m(this.advertisingOptions, connectionOptionsParcel.advertisingOptions)) {
                    if (com.google.android.gms.common.internal.i0_2.m(Integer.valueOf(this.sessionFlags), Integer.valueOf(connectionOptionsParcel.sessionFlags)) && com.google.android.gms.common.internal.i0_2.m(this.discoveryOptions, connectionOptionsParcel.discoveryOptions)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.endpointId, Integer.valueOf(this.transport), this.advertisingOptions, Integer.valueOf(this.sessionFlags), this.discoveryOptions});
    }

    /**
     * Opens an object header and keeps its start position for finishObjectHeader, so every field
     * must be written between the two calls.
     */
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = parcelwriter.ParcelWriter.beginObjectHeader(20293, parcel);
        parcelwriter.ParcelWriter.writeString(parcel, 1, this.endpointId);
        // Int fields need an explicit header with their id and a size of 4 before the raw int is
        // written. The string and parcelable helpers write their own headers.
        parcelwriter.ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.transport);
        parcelwriter.ParcelWriter.writeParcelable(parcel, 3, this.advertisingOptions, flags);
        parcelwriter.ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.sessionFlags);
        parcelwriter.ParcelWriter.writeParcelable(parcel, 5, this.discoveryOptions, flags);
        parcelwriter.ParcelWriter.finishObjectHeader(start, parcel);
    }
}
