// Stand-in: the nearby PayloadTransferUpdate (progress of one payload), parcelable.
package com.google.android.gms.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadTransferUpdate implements Parcelable {
    public static final Parcelable.Creator<PayloadTransferUpdate> CREATOR = new Parcelable.Creator<PayloadTransferUpdate>() {
        @Override
        public PayloadTransferUpdate createFromParcel(Parcel parcel) {
            return new PayloadTransferUpdate(parcel.readLong(), parcel.readInt(), parcel.readLong(), parcel.readLong());
        }

        @Override
        public PayloadTransferUpdate[] newArray(int size) {
            return new PayloadTransferUpdate[size];
        }
    };

    public final long payloadId;
    public final int status;
    public final long totalBytes;
    public final long bytesTransferred;

    public PayloadTransferUpdate(long payloadId, int status, long totalBytes, long bytesTransferred) {
        this.payloadId = payloadId;
        this.status = status;
        this.totalBytes = totalBytes;
        this.bytesTransferred = bytesTransferred;
    }

    /**
     * There is no getTotalBytes() or getBytesTransferred() here, unlike the public class; read the
     * fields.
     */
    public long getPayloadId() {
        return this.payloadId;
    }

    public int getStatus() {
        return this.status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.payloadId);
        parcel.writeInt(this.status);
        parcel.writeLong(this.totalBytes);
        parcel.writeLong(this.bytesTransferred);
    }

    /**
     * Only the payload id can be set here; the public Builder also has setStatus, setTotalBytes
     * and setBytesTransferred.
     */
    public static final class Builder {
        public long payloadId;

        public Builder setPayloadId(long payloadId) {
            this.payloadId = payloadId;
            return this;
        }

        /**
         * A new update is in progress (status 3) with nothing transferred yet.
         */
        public PayloadTransferUpdate build() {
            return new PayloadTransferUpdate(this.payloadId, 3, 0L, 0L);
        }
    }
}
