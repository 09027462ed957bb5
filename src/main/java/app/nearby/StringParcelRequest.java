/*
 * Safe parcel holding a string, an int, a ConnectionOptions and a zzk, written as fields 1 to 4;
 * MultiParcelCreator kind 20 handles reading.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.ConnectionOptions;
import com.google.android.gms.nearby.connection.zzk;

import parcelwriter.ParcelWriter;

/**
 * Names one endpoint (field 1): sent as the disconnect request (code 2009), and received on the
 * lifecycle callback when the other side disconnects.
 */
public final class StringParcelRequest extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<StringParcelRequest> CREATOR = new MultiParcelCreator(20);
    public String packageName;
    public int flags;
    public ConnectionOptions options;
    public zzk device;

    /**
     * Leaves every field null or zero.
     */
    public StringParcelRequest() {
    }

    public StringParcelRequest(String packageName, int flags, ConnectionOptions options, zzk device) {
        this.packageName = packageName;
        this.flags = flags;
        this.options = options;
        this.device = device;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields go out in id order 1 to 4 inside one object header, which finishObjectHeader
        // closes after the last field.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.packageName);
        // The int field gets a 4-byte header, matching the single int that follows.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.flags);
        // The flags parameter shadows the field: the write flags passed in go on to the nested
        // parcelables, while this.flags is the int already written as field 2.
        ParcelWriter.writeParcelable(parcel, 3, this.options, flags);
        ParcelWriter.writeParcelable(parcel, 4, this.device, flags);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
