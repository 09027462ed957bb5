/*
 * Immutable value holding an endpoint's ids, name, Bluetooth device, raw payload bytes, an int
 * type and an options object, written out as a safe parcel. Equality and hashing both cover all
 * seven fields, and the byte array is compared and hashed by content.
 */
package app.nearby;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcelwriter.ParcelWriter;

public final class BluetoothEndpoint extends AbstractSafeParcelable {
    /**
     * Parcels are rebuilt by this creator, so what it reads must match the field ids 1 to 7 used
     * in writeToParcel.
     */
    public static final Parcelable.Creator<BluetoothEndpoint> CREATOR = new MultiParcelCreator(28);
    public final String endpointId;
    public final String serviceId;
    public final String endpointName;
    public final BluetoothDevice device;
    public final byte[] payload;
    public final int type;
    public final com.google.android.gms.nearby.connection.zzk options;

    public BluetoothEndpoint(String endpointId, String serviceId, String endpointName, BluetoothDevice device, byte[] payload, int type, com.google.android.gms.nearby.connection.zzk options) {
        this.endpointId = endpointId;
        this.serviceId = serviceId;
        this.endpointName = endpointName;
        this.device = device;
        this.payload = payload;
        this.type = type;
        this.options = options;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof BluetoothEndpoint) {
            BluetoothEndpoint other = (BluetoothEndpoint)obj;
            // The payload goes through Arrays.equals because an array's own equals only matches
            // the same instance, so two endpoints holding equal bytes in separate arrays still
            // count as equal.
            return com.google.android.gms.common.internal.i0_2.m(this.endpointId, other.endpointId) && com.google.android.gms.common.internal.i0_2.m(this.serviceId, other.serviceId) && com.google.android.gms.common.internal.i0_2.m(this.endpointName, other.endpointName) && com.google.android.gms.common.internal.i0_2.m(this.device, other.device) && java.util.Arrays.equals(this.payload, other.payload) && com.google.android.gms.common.internal.i0_2.m(this.type, other.type) && com.google.android.gms.common.internal.i0_2.m(this.options, other.options);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        // The payload's content hash goes into the array, so endpoints that are equal under
        // equals, including ones with separate but equal byte arrays, get the same hash.
        Object[] values = new Object[]{this.endpointId, this.serviceId, this.endpointName, this.device, java.util.Arrays.hashCode(this.payload), this.type, this.options};
        return java.util.Arrays.hashCode(values);
    }

    public final void writeToParcel(Parcel dest, int flags) {
        // Fields are written under ids 1 to 7 between the begin and finish header calls, which
        // wrap them as one object, so a changed id or a missing finish call leaves data the
        // reading side cannot match.
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeString(dest, 1, this.endpointId);
        ParcelWriter.writeString(dest, 2, this.serviceId);
        ParcelWriter.writeString(dest, 3, this.endpointName);
        ParcelWriter.writeParcelable(dest, 4, this.device, flags);
        ParcelWriter.writeByteArray(dest, 5, this.payload);
        // The int type has no helper here, so a header with id 6 and length 4 is written by hand
        // before the raw int.
        ParcelWriter.writeHeader(dest, 6, 4);
        dest.writeInt(this.type);
        ParcelWriter.writeParcelable(dest, 7, this.options, flags);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
