/*
 * Carries an endpoint id and a PayloadTransferUpdate as fields 1 and 2 of a safe-parcel object.
 * The creator reads fields in any order up to the object's end, fills the matching field and skips
 * unknown ids.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.PayloadTransferUpdate;

import parcelwriter.ParcelWriter;

/**
 * How far a payload's transfer with an endpoint has come (code 3 of the payload listener, 4 of
 * the message listener): the endpoint and the update (fields 1 and 2).
 */
public final class TransferUpdateParcel extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<TransferUpdateParcel> CREATOR = new Parcelable.Creator<TransferUpdateParcel>() {
        @Override
        public TransferUpdateParcel createFromParcel(Parcel parcel) {
            // end marks where this object stops, so the loop never reads into data that follows
            // it.
            int end = ParcelWriter.validateObjectHeader(parcel);
            TransferUpdateParcel update = new TransferUpdateParcel();
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The low 16 bits of the header name the field; a repeated id overwrites the
                // earlier value.
                if ((char) header == 1) {
                    update.endpointId = ParcelWriter.createString(header, parcel);
                } else if ((char) header == 2) {
                    update.transferUpdate = (PayloadTransferUpdate) ParcelWriter.createParcelable(parcel, header, PayloadTransferUpdate.CREATOR);
                } else {
                    // Unknown ids are skipped, so extra fields from the writer do not stop the
                    // read.
                    ParcelWriter.skipUnknownField(header, parcel);
                }
            }
            // Checks that reading stopped exactly at end.
            ParcelWriter.ensureAtEnd(end, parcel);
            return update;
        }

        @Override
        public TransferUpdateParcel[] newArray(int size) {
            return new TransferUpdateParcel[size];
        }
    };
    /**
     * Either field stays null when its id is absent from the parcel.
     */
    public String endpointId;
    public PayloadTransferUpdate transferUpdate;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.endpointId);
        ParcelWriter.writeParcelable(parcel, 2, this.transferUpdate, flags);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
