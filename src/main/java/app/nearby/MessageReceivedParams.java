/*
 * Parcel carrying one received payload. Unlike the classes built on MultiParcelCreator, it has its
 * own CREATOR, which reads fields by number and skips any it does not know.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;

/**
 * A payload received from an endpoint (code 2 of the payload and message listeners): the
 * endpoint, the payload and whether it came reliably (fields 1 to 3).
 */
public final class MessageReceivedParams extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<MessageReceivedParams> CREATOR = new Parcelable.Creator<MessageReceivedParams>() {
        @Override
        public MessageReceivedParams createFromParcel(Parcel parcel) {
            // validateObjectHeader returns this object's end position, and the loop reads field
            // headers until the parcel reaches it.
            int end = ParcelWriter.validateObjectHeader(parcel);
            MessageReceivedParams params = new MessageReceivedParams();
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The char cast keeps the low 16 bits as the field id, so a header of 0x00040003
                // selects case 3.
                switch ((char) header) {
                    case 1:
                        params.endpointId = ParcelWriter.createString(header, parcel);
                        break;
                    case 2:
                        params.payloadParcel = (ParcelablePayload) ParcelWriter.createParcelable(parcel, header, ParcelablePayload.CREATOR);
                        break;
                    case 3:
                        params.isReliable = ParcelWriter.readBoolean(header, parcel);
                        break;
                    // Unknown ids are skipped, so extra fields from the sender are ignored. Fields
                    // that never arrive keep their defaults: null, null and false.
                    default:
                        ParcelWriter.skipUnknownField(header, parcel);
                }
            }
            // Called with end once the loop stops, so it checks the read position against the
            // object's end.
            ParcelWriter.ensureAtEnd(end, parcel);
            return params;
        }

        @Override
        public MessageReceivedParams[] newArray(int size) {
            return new MessageReceivedParams[size];
        }
    };
    public String endpointId;
    public ParcelablePayload payloadParcel;
    public boolean isReliable;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.endpointId);
        ParcelWriter.writeParcelable(parcel, 2, this.payloadParcel, flags);
        // isReliable goes out as an int field of length 4, 1 for true and 0 for false, which
        // readBoolean in case 3 reads back.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.isReliable ? 1 : 0);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
