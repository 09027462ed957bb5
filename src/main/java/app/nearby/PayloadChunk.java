/*
 * Parcelable holding a type, payload bytes, a reliability flag and a version, written under fixed
 * field ids.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import parcelwriter.ParcelWriter;

public final class PayloadChunk extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PayloadChunk> CREATOR = new ParcelCreatorFactory2(17);
    public final int version;
    public final int type;
    public final byte[] payload;
    public final boolean reliable;

    /**
     * The short form fixes version at 1 and reliable at false.
     */
    public PayloadChunk(int type, byte[] payload) {
        this(1, type, payload, false);
    }

    public PayloadChunk(int version, int type, byte[] payload, boolean reliable) {
        this.version = version;
        this.type = type;
        this.payload = payload;
        this.reliable = reliable;
    }

    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        // The ints and the boolean use hand-written headers of length 4, and the boolean is
        // written as the int 1 or 0.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.type);
        ParcelWriter.writeByteArray(dest, 2, this.payload);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.reliable ? 1 : 0);
        // Version is written last under id 1000, apart from the data ids 1 to 3, so a reader must
        // look it up by that id and not by position.
        ParcelWriter.writeHeader(dest, 1000, 4);
        dest.writeInt(this.version);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
