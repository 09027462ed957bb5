/*
 * Writes a listener binder and its config in one object header, field 1 then field 2. A
 * MultiParcelCreator built with 1 reads it back.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.exposurenotification.DailySummariesConfig;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Safe parcel with a DailySummariesListener binder (field 1) and a DailySummariesConfig (field 2).
 */
public final class DailySummariesRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DailySummariesRequest> CREATOR = new MultiParcelCreator(1);
    public DailySummariesListener callback;
    public DailySummariesConfig dailySummariesConfig;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        // A null listener is written as a null binder.
        ParcelWriter.writeBinder(dest, 1, this.callback == null ? null : this.callback.asBinder());
        // The config writes itself as a nested parcelable, with the same flags.
        ParcelWriter.writeParcelable(dest, 2, this.dailySummariesConfig, flags);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
