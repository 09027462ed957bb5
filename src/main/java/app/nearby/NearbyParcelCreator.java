/*
 * Reads a received safe parcel back into an object, with kind chosen at construction. Any kind
 * other than 21 decodes a ParcelablePayload field by field. Each field ID sets one payload member,
 * so field order does not matter, and an absent field leaves its member at the Java default.
 */
package app.nearby;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;

/**
 * Creator picked by kind: 6 ParcelablePayload (fields 1 to 14 as it writes them), 21 EmptyParcel.
 * Unknown fields are skipped.
 */
public final class NearbyParcelCreator implements Parcelable.Creator {
    public final int kind;

    public NearbyParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is where this object's data stops, and every read below stays before it.
        int end = ParcelWriter.validateObjectHeader(parcel);
        if (this.kind == 21) {
            // Kind 21 has no fields, so the read position jumps straight to end and anything
            // inside is ignored.
            parcel.setDataPosition(end);
            return new EmptyParcel();
        }
        ParcelablePayload payload = new ParcelablePayload();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field ID is the low 16 bits of the header int. For example, a header of
            // 0x00080005 gives field 5, the filename.
            switch ((char) header) {
                case 1:
                    payload.id = ParcelWriter.readLong(header, parcel);
                    break;
                case 2:
                    payload.type = ParcelWriter.readInt(header, parcel);
                    break;
                case 3:
                    payload.bytes = ParcelWriter.createByteArray(header, parcel);
                    break;
                case 4:
                    // Fields 4 and 7 both hold descriptors and are told apart only by their ID.
                    payload.filePfd = (ParcelFileDescriptor) ParcelWriter.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 5:
                    payload.filename = ParcelWriter.createString(header, parcel);
                    break;
                case 6:
                    payload.size = ParcelWriter.readLong(header, parcel);
                    break;
                case 7:
                    payload.streamPfd = (ParcelFileDescriptor) ParcelWriter.createParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    break;
                case 8:
                    payload.contentUri = (Uri) ParcelWriter.createParcelable(parcel, header, Uri.CREATOR);
                    break;
                case 9:
                    payload.lastModified = ParcelWriter.readLong(header, parcel);
                    break;
                case 10:
                    payload.isEncrypted = ParcelWriter.readBoolean(header, parcel);
                    break;
                case 11:
                    payload.extras = (PayloadExtras) ParcelWriter.createParcelable(parcel, header, PayloadExtras.CREATOR);
                    break;
                case 12:
                    payload.durationMs = ParcelWriter.readLong(header, parcel);
                    break;
                case 13:
                    payload.mimeType = ParcelWriter.createString(header, parcel);
                    break;
                case 14:
                    payload.label = ParcelWriter.createString(header, parcel);
                    break;
                default:
                    // Skipping uses the size in the header, so fields added by a newer writer do
                    // not break older readers.
                    ParcelWriter.skipUnknownField(header, parcel);
                    break;
            }
        }
        // Checks that the loop stopped exactly at end and did not run past it.
        ParcelWriter.ensureAtEnd(end, parcel);
        return payload;
    }

    @Override
    public final Object[] newArray(int size) {
        // Must match the kind test above, so every kind except 21 gets ParcelablePayload arrays.
        return this.kind == 21 ? new EmptyParcel[size] : new ParcelablePayload[size];
    }
}
