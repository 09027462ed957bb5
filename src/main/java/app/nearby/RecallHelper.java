package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.nearby.exposurenotification.DailySummariesConfig;

import parcelwriter.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * Safe parcel with a RecallInterface binder (field 1) and a DailySummariesConfig (field 2).
 */
public final class RecallHelper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RecallHelper> CREATOR = new MultiParcelCreator(1);
    public RecallInterface recallInterface;
    public DailySummariesConfig dailySummariesConfig;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeBinder(dest, 1, this.recallInterface == null ? null : this.recallInterface.asBinder());
        ParcelWriter.writeParcelable(dest, 2, this.dailySummariesConfig, flags);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
