/*
 * Mutable parcel of an id string, an int type and a byte array. The caller sets the fields, and
 * writeToParcel sends them as fields 1 to 3.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;

/**
 * An id, a type and bytes (fields 1 to 3).
 */
public final class IdPayloadParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<IdPayloadParcel> CREATOR = new MultiParcelCreator(24);
    public String id;
    public int type;
    public byte[] payload;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.id);
        // type is an int field: a header with length 4, then the raw int, so the two calls must
        // stay together.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.type);
        ParcelWriter.writeByteArray(parcel, 3, this.payload);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
