/*
 * Pairs two binder interfaces and writes them to a Parcel as fields 1 and 2 of a safe-parcel
 * object. Equality and hashing use both fields.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class BinderPair extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<BinderPair> CREATOR = new MultiParcelCreator(10);
    public PresenceCallbacks remoteCallback;
    public ServiceProxy callback;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof BinderPair) {
            BinderPair other = (BinderPair) object;
            if (com.google.android.gms.common.internal.i0_2.m(this.callback, other.callback)
                    && com.google.android.gms.common.internal.i0_2.m(this.remoteCallback, other.remoteCallback)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.callback, this.remoteCallback});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = parcelwriter.ParcelWriter.beginObjectHeader(20293, parcel);
        BinderProxy callback = this.callback;
        parcelwriter.ParcelWriter.writeBinder(parcel, 1, callback == null ? null : callback.asBinder());
        // Unlike callback, remoteCallback has no null check, so it must be set before writing or
        // asBinder throws NullPointerException.
        parcelwriter.ParcelWriter.writeBinder(parcel, 2, this.remoteCallback.asBinder());
        parcelwriter.ParcelWriter.finishObjectHeader(header, parcel);
    }
}
