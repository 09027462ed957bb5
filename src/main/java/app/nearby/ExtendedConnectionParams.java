/*
 * Immutable record of one connection-initiated event, set wholly in the constructor. writeToParcel
 * writes it as eleven numbered safe-parcel fields in rising order, and CREATOR rebuilds it on the
 * receiving side.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.zzk;

import parcelwriter.ParcelWriter;

/**
 * The connection-initiated event: the other endpoint's id, name and info, the token both sides
 * see, and whether the request came in from the other side. Fields 5 and 7 to 11 travel as sent.
 */
public final class ExtendedConnectionParams extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ExtendedConnectionParams> CREATOR = new MultiParcelCreator(22);
    public final String endpointId;
    public final String endpointName;
    public final String authenticationToken;
    public final boolean incomingConnection;
    public final byte[] rawAuthenticationToken;
    public final byte[] endpointInfo;
    public final byte[] data;
    public final boolean flag;
    public final int flags;
    public final ConnectionOptions options;
    public final zzk device;

    public ExtendedConnectionParams(String endpointId, String endpointName, String authenticationToken, boolean incomingConnection, byte[] rawAuthenticationToken, byte[] endpointInfo, byte[] data, boolean flag, int flags, ConnectionOptions options, zzk device) {
        this.endpointId = endpointId;
        this.endpointName = endpointName;
        this.authenticationToken = authenticationToken;
        this.incomingConnection = incomingConnection;
        this.rawAuthenticationToken = rawAuthenticationToken;
        this.endpointInfo = endpointInfo;
        this.data = data;
        this.flag = flag;
        this.flags = flags;
        this.options = options;
        this.device = device;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The mark returned here is closed by finishObjectHeader after field 11, so every field
        // goes between the two calls.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.endpointId);
        ParcelWriter.writeString(parcel, 2, this.endpointName);
        ParcelWriter.writeString(parcel, 3, this.authenticationToken);
        // Booleans travel as int fields: a header with length 4, then 1 for true and 0 for false.
        // Field 8 does the same for flag, so incomingConnection true is written as the int 1.
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.incomingConnection ? 1 : 0);
        // The three byte arrays follow as fields 5, 6 and 7, keeping the field numbers in rising
        // order between the int fields.
        ParcelWriter.writeByteArray(parcel, 5, this.rawAuthenticationToken);
        ParcelWriter.writeByteArray(parcel, 6, this.endpointInfo);
        ParcelWriter.writeByteArray(parcel, 7, this.data);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.flag ? 1 : 0);
        // Field 9 is this.flags. The flags passed to fields 10 and 11 below is the writeToParcel
        // argument instead, which the nested parcelables receive.
        ParcelWriter.writeHeader(parcel, 9, 4);
        parcel.writeInt(this.flags);
        ParcelWriter.writeParcelable(parcel, 10, this.options, flags);
        ParcelWriter.writeParcelable(parcel, 11, this.device, flags);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
