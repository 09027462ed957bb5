/*
 * Holds the arguments of a start-advertising request and writes them to a Parcel as a safe-parcel
 * object. writeToParcel wraps its fields between beginObjectHeader and finishObjectHeader and
 * gives each field a numeric id from 1 to 8. Three fields are interfaces that travel as binders.
 * equals and hashCode cover the same eight fields and treat payload by content.
 */
package app.nearby;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.connection.AdvertisingOptions;

import java.util.Arrays;

public final class AdvertiseParams
extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    /**
     * Sends to a shared creator class with the selector 10, so reading back depends on that
     * class's handling of this selector.
     */
    public static final Parcelable.Creator<AdvertiseParams> CREATOR = new ParcelCreatorFactory2(10);
    public AdvertisingCallback callback;
    public ConnectionRequestCallback listener;
    public String serviceId;
    public String endpointName;
    public long timeout;
    public AdvertisingOptions options;
    public ConnectionPolicyCallback listenerHolder;
    /**
     * A raw array, so equals and hashCode go through the Arrays helpers; Object.equals on an array
     * only compares identity.
     */
    public byte[] payload;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof AdvertiseParams) {
            AdvertiseParams other = (AdvertiseParams) object;
            if (com.google.android.gms.common.internal.i0_2.m(this.callback, other.callback)
                    && com.google.android.gms.common.internal.i0_2.m(this.listener, other.listener)
                    && com.google.android.gms.common.internal.i0_2.m(this.serviceId, other.serviceId)
                    && com.google.android.gms.common.internal.i0_2.m(this.endpointName, other.endpointName)
                    && com.google.android.gms.common.internal.i0_2.m(this.timeout, other.timeout)
                    && com.google.android.gms.common.internal.i0_2.m(this.options, other.options)
                    && com.google.android.gms.common.internal.i0_2.m(this.listenerHolder, other.listenerHolder)
                    && Arrays.equals(this.payload, other.payload)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The payload's content hash is placed in the array instead of the array itself, which
        // would hash by identity and could give equal objects different hashes.
        return Arrays.hashCode(new Object[]{this.callback, this.listener, this.serviceId, this.endpointName, this.timeout, this.options, this.listenerHolder, Arrays.hashCode(this.payload)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned here must be passed to finishObjectHeader after every field is
        // written, or the object's length is left unfinished.
        int header = parcelwriter.ParcelWriter.beginObjectHeader(20293, parcel);
        IInterface callback = this.callback;
        // A null callback becomes a null binder instead of a call on null; listener and
        // listenerHolder are handled the same way.
        parcelwriter.ParcelWriter.writeBinder(parcel, 1, callback == null ? null : callback.asBinder());
        IInterface listener = this.listener;
        parcelwriter.ParcelWriter.writeBinder(parcel, 2, listener == null ? null : listener.asBinder());
        parcelwriter.ParcelWriter.writeString(parcel, 3, this.serviceId);
        parcelwriter.ParcelWriter.writeString(parcel, 4, this.endpointName);
        long timeout = this.timeout;
        // A long has no dedicated helper here, so a header declaring field 5 with 8 bytes, the
        // size of a long, comes first and the raw value follows.
        parcelwriter.ParcelWriter.writeHeader(parcel, 5, 8);
        parcel.writeLong(timeout);
        parcelwriter.ParcelWriter.writeParcelable(parcel, 6, this.options, flags);
        IInterface listenerHolder = this.listenerHolder;
        parcelwriter.ParcelWriter.writeBinder(parcel, 7, listenerHolder != null ? listenerHolder.asBinder() : null);
        parcelwriter.ParcelWriter.writeByteArray(parcel, 8, this.payload);
        parcelwriter.ParcelWriter.finishObjectHeader(header, parcel);
    }
}
