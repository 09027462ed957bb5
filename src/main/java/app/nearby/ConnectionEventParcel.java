/*
 * Serializes the request's two strings and its byte array in field order within one object header.
 * Reading goes through a MultiParcelCreator built with 23.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;

/**
 * A legacy connection request: the asking endpoint, its name and the bytes it sent (fields 1 to 3).
 */
public final class ConnectionEventParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionEventParcel> CREATOR = new MultiParcelCreator(23);
    public String endpointId;
    public String endpointName;
    public byte[] connectionToken;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header position is held until all three fields are written; then finishObjectHeader
        // closes the object.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.endpointId);
        ParcelWriter.writeString(parcel, 2, this.endpointName);
        ParcelWriter.writeByteArray(parcel, 3, this.connectionToken);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
