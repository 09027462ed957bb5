/*
 * Carries snapshot contents across a parcel in the safe-parcel format. writeToParcel emits fields
 * 2 and 3 inside an object header. CREATOR reads them back in any order, skipping unknown ids and
 * leaving absent ones at null or 0.
 */
package contents;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * An open snapshot's contents as the games service hands them over: the file that holds its
 * bytes (field 2) and the service's id of the open that handed them out (field 3), by which a
 * commit, discard or resolution finds that open.
 */
public final class ContentsSource extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ContentsSource> CREATOR = new Parcelable.Creator<ContentsSource>() {
        @Override
        public ContentsSource createFromParcel(Parcel parcel) {
            // end bounds the loop, and ensureAtEnd afterwards throws if a field ran past it.
            int end = ParcelWriter.validateObjectHeader(parcel);
            ParcelFileDescriptor descriptor = null;
            int requestId = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the header's low 16 bits, which hold the field id; the size
                // in the high bits is left to the read call.
                if ((char) header == 2) {
                    descriptor = (ParcelFileDescriptor) ParcelWriter.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                } else if ((char) header == 3) {
                    requestId = ParcelWriter.readInt(header, parcel);
                } else {
                    ParcelWriter.skipUnknownField(header, parcel);
                }
            }
            ParcelWriter.ensureAtEnd(end, parcel);
            return new ContentsSource(descriptor, requestId);
        }

        @Override
        public ContentsSource[] newArray(int size) {
            return new ContentsSource[size];
        }
    };

    public final ParcelFileDescriptor descriptor;
    public final int requestId;

    public ContentsSource(ParcelFileDescriptor descriptor, int requestId) {
        this.descriptor = descriptor;
        this.requestId = requestId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        // A null descriptor leaves field 2 out, and the creator then yields null for it.
        ParcelWriter.writeParcelable(parcel, 2, this.descriptor, flags);
        // Written by hand with size 4 for one int, which fits the short header as the single int
        // 0x00040003.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.requestId);
        // start comes from beginObjectHeader; finishing writes the object's length back into its
        // header.
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
