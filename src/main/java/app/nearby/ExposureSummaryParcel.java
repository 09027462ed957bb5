/*
 * Request parcel for an exposure summary. The caller sets the three public fields, and
 * writeToParcel sends them as fields 1 to 3 between the object header's begin and finish calls.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Exposure-summary request: a SnapshotLimits binder (field 1), the summary callback (field 2) and the token (field 3).
 */
public final class ExposureSummaryParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExposureSummaryParcel> CREATOR = new MultiParcelCreator(4);
    public SnapshotLimits snapshotLimits;
    public ExposureSummaryListener callback;
    public String packageName;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        // Either binder may be null: a null interface is written as a null binder, and asBinder is
        // called only on a set one.
        ParcelWriter.writeBinder(dest, 1, this.snapshotLimits == null ? null : this.snapshotLimits.asBinder());
        ParcelWriter.writeBinder(dest, 2, this.callback == null ? null : this.callback.asBinder());
        ParcelWriter.writeString(dest, 3, this.packageName);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
