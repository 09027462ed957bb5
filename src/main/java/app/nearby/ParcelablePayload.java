/*
 * Holds one Nearby payload as a safe-parcelable with fourteen fields: bytes, file and stream
 * descriptors, a content URI, and metadata. writeToParcel writes them as numbered fields 1 to 14
 * in order, and the NearbyParcelCreator chosen by 6 serves as CREATOR. equals and hashCode both
 * use all fourteen fields, and the byte array is compared and hashed by its contents rather than
 * by reference.
 */
package app.nearby;

import android.net.Uri;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.common.internal.i0_2;

import parcelwriter.ParcelWriter;

import java.util.Arrays;

/**
 * A payload to send to or received by an endpoint.
 */
public final class ParcelablePayload extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelablePayload> CREATOR = new NearbyParcelCreator(6);

    public long id;
    public int type;
    public byte[] bytes;
    public ParcelFileDescriptor filePfd;
    public String filename;
    public long size;
    public ParcelFileDescriptor streamPfd;
    public Uri contentUri;
    public long lastModified;
    public boolean isEncrypted;
    public PayloadExtras extras;
    public long durationMs;
    public String mimeType;
    public String label;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ParcelablePayload) {
            ParcelablePayload other = (ParcelablePayload) obj;
            // bytes goes through Arrays.equals, so two different arrays holding the same bytes
            // count as equal. Plain array equality would only match the same instance.
            return i0_2.m(Long.valueOf(this.id), Long.valueOf(other.id))
                    && i0_2.m(Integer.valueOf(this.type), Integer.valueOf(other.type))
                    && Arrays.equals(this.bytes, other.bytes)
                    && i0_2.m(this.filePfd, other.filePfd)
                    && i0_2.m(this.filename, other.filename)
                    && i0_2.m(Long.valueOf(this.size), Long.valueOf(other.size))
                    && i0_2.m(this.streamPfd, other.streamPfd)
                    && i0_2.m(this.contentUri, other.contentUri)
                    && i0_2.m(Long.valueOf(this.lastModified), Long.valueOf(other.lastModified))
                    && i0_2.m(Boolean.valueOf(this.isEncrypted), Boolean.valueOf(other.isEncrypted))
                    && i0_2.m(this.extras, other.extras)
                    && i0_2.m(Long.valueOf(this.durationMs), Long.valueOf(other.durationMs))
                    && i0_2.m(this.mimeType, other.mimeType)
                    && i0_2.m(this.label, other.label);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The byte array enters the hash as Arrays.hashCode, in step with equals. For example, two
        // separate arrays {1, 2} give the same hash, so payloads that are equal by content also
        // hash alike.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.id), Integer.valueOf(this.type), Integer.valueOf(Arrays.hashCode(this.bytes)), this.filePfd, this.filename, Long.valueOf(this.size), this.streamPfd, this.contentUri, Long.valueOf(this.lastModified), Boolean.valueOf(this.isEncrypted), this.extras, Long.valueOf(this.durationMs), this.mimeType, this.label});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginObjectHeader has to be handed back to finishObjectHeader once
        // every field is written.
        int header = ParcelWriter.beginObjectHeader(20293, parcel);
        long id = this.id;
        // The size passed to writeHeader matches the value written next: 8 before each writeLong
        // (fields 1, 6, 9, 12) and 4 before each writeInt (fields 2, 10).
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeLong(id);
        int type = this.type;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(type);
        // Object fields are written through ParcelWriter helpers that take the field number.
        // Renumbering any field changes the encoded layout.
        ParcelWriter.writeByteArray(parcel, 3, this.bytes);
        // The caller's flags are passed on when the descriptors, URI and extras are written.
        ParcelWriter.writeParcelable(parcel, 4, this.filePfd, flags);
        ParcelWriter.writeString(parcel, 5, this.filename);
        long size = this.size;
        ParcelWriter.writeHeader(parcel, 6, 8);
        parcel.writeLong(size);
        ParcelWriter.writeParcelable(parcel, 7, this.streamPfd, flags);
        ParcelWriter.writeParcelable(parcel, 8, this.contentUri, flags);
        long lastModified = this.lastModified;
        ParcelWriter.writeHeader(parcel, 9, 8);
        parcel.writeLong(lastModified);
        boolean encrypted = this.isEncrypted;
        ParcelWriter.writeHeader(parcel, 10, 4);
        // The boolean is stored as an int under field 10, with 1 for true and 0 for false.
        parcel.writeInt(encrypted ? 1 : 0);
        ParcelWriter.writeParcelable(parcel, 11, this.extras, flags);
        long durationMs = this.durationMs;
        ParcelWriter.writeHeader(parcel, 12, 8);
        parcel.writeLong(durationMs);
        ParcelWriter.writeString(parcel, 13, this.mimeType);
        ParcelWriter.writeString(parcel, 14, this.label);
        ParcelWriter.finishObjectHeader(header, parcel);
    }
}
