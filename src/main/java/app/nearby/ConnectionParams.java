/*
 * An immutable value object for a connection request. The constructor sets every field, and
 * writeToParcel writes each field under ids 1 to 6 between beginObjectHeader and
 * finishObjectHeader. The three ints use explicit 4-byte headers, and the two option objects are
 * written as nested Parcelables. equals and hashCode use the same six fields, so equal instances
 * hash alike.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.zzk;

import java.util.Arrays;

public final class ConnectionParams extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Built by the shared creator class with the selector 21, which reads the fields back in the
     * order written below.
     */
    public static final Parcelable.Creator<ConnectionParams> CREATOR = new MultiParcelCreator(21);
    public final String name;
    public final int majorVersion;
    public final int minorVersion;
    public final int flags;
    public final ConnectionOptions strategyInfo;
    public final zzk endpointInfo;

    public ConnectionParams(String name, int majorVersion, int minorVersion, int flags, ConnectionOptions strategyInfo, zzk endpointInfo) {
        this.name = name;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.flags = flags;
        this.strategyInfo = strategyInfo;
        this.endpointInfo = endpointInfo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ConnectionParams) {
            ConnectionParams other = (ConnectionParams) object;
            // The int fields are autoboxed for i0_2.m, so equal values compare as equal even
            // though they are separate Integer objects.
            if (com.google.android.gms.common.internal.i0_2.m(this.name, other.name)
                    && com.google.android.gms.common.internal.i0_2.m(this.majorVersion, other.majorVersion)
                    && com.google.android.gms.common.internal.i0_2.m(this.minorVersion, other.minorVersion)
                    && com.google.android.gms.common.internal.i0_2.m(this.flags, other.flags)
                    && com.google.android.gms.common.internal.i0_2.m(this.strategyInfo, other.strategyInfo)
                    && com.google.android.gms.common.internal.i0_2.m(this.endpointInfo, other.endpointInfo)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, this.majorVersion, this.minorVersion, this.flags, this.strategyInfo, this.endpointInfo});
    }

    /**
     * The parameter flags hides the field flags: this.flags goes into field 4, while the bare
     * flags passed to the nested writers is the Parcel write-flags argument.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = parcelwriter.ParcelWriter.beginObjectHeader(20293, parcel);
        parcelwriter.ParcelWriter.writeString(parcel, 1, this.name);
        // Each int field is written as a header for that id declaring 4 bytes, followed by
        // writeInt.
        parcelwriter.ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.majorVersion);
        parcelwriter.ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.minorVersion);
        parcelwriter.ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.flags);
        parcelwriter.ParcelWriter.writeParcelable(parcel, 5, this.strategyInfo, flags);
        parcelwriter.ParcelWriter.writeParcelable(parcel, 6, this.endpointInfo, flags);
        parcelwriter.ParcelWriter.finishObjectHeader(header, parcel);
    }
}
