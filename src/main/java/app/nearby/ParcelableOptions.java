/*
 * Carries a byte-array address in safe-parcel field 1, both when written and when read. The reader
 * skips every other field, so a parcel without field 1 yields an object whose address is null.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The UWB address result UwbAddressCallback receives: the address bytes in field 1.
 */
public final class ParcelableOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableOptions> CREATOR = new Parcelable.Creator<ParcelableOptions>() {
        @Override
        public ParcelableOptions createFromParcel(Parcel parcel) {
            int end = ParcelWriter.validateObjectHeader(parcel);
            ParcelableOptions options = new ParcelableOptions();
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of the header are the field ID, and the rest of the int holds
                // the field's size for skipping.
                if ((char) header != 1) {
                    ParcelWriter.skipUnknownField(header, parcel);
                } else {
                    // If field 1 appears more than once, the last copy wins.
                    options.address = ParcelWriter.createByteArray(header, parcel);
                }
            }
            ParcelWriter.ensureAtEnd(end, parcel);
            return options;
        }

        @Override
        public ParcelableOptions[] newArray(int size) {
            return new ParcelableOptions[size];
        }
    };
    public byte[] address;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be passed to finishObjectHeader once the last field is
        // written.
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeByteArray(dest, 1, this.address);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
