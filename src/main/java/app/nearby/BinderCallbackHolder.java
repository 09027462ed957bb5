/*
 * Safe parcel for a BinderCallback. writeToParcel puts the callback's binder into field 1 inside
 * an object header, and CREATOR is a MultiParcelCreator built with 9.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Safe parcel carrying a BinderCallback binder in field 1; the same layout as BinderCallbackParcel.
 */
public final class BinderCallbackHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<BinderCallbackHolder> CREATOR = new MultiParcelCreator(9);
    public BinderCallback binderCallback;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned position is what finishObjectHeader needs to close the header once the
        // fields are written.
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeBinder(dest, 1, this.binderCallback == null ? null : this.binderCallback.asBinder());
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
