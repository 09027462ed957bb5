/*
 * Request parcel for exposure windows. The caller sets callback and packageName, and writeToParcel
 * sends them as fields 1 and 2.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Exposure-window request: the window callback (field 1) and the token (field 2).
 */
public final class ExposureWindowParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExposureWindowParcel> CREATOR = new MultiParcelCreator(5);
    public ExposureWindowsCallbackInterface callback;
    public String packageName;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        // A null callback is written as a null binder, so asBinder is called only on a set
        // callback.
        ParcelWriter.writeBinder(dest, 1, this.callback == null ? null : this.callback.asBinder());
        ParcelWriter.writeString(dest, 2, this.packageName);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
