/*
 * Writes both callbacks' binders inside one object header, field 1 before field 2. A
 * MultiParcelCreator built with 8 reads it back.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Safe parcel with a CommitAndCloseCall binder (field 1) and a DeleteSnapshotCall binder (field 2).
 */
public final class CommitAndDeleteParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CommitAndDeleteParcel> CREATOR = new MultiParcelCreator(8);
    public CommitAndCloseCall commitAndCloseCall;
    public DeleteSnapshotCall deleteSnapshotCall;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        // Either callback may be null. It is then written as a null binder, and the other field is
        // still written.
        ParcelWriter.writeBinder(dest, 1, this.commitAndCloseCall == null ? null : this.commitAndCloseCall.asBinder());
        ParcelWriter.writeBinder(dest, 2, this.deleteSnapshotCall == null ? null : this.deleteSnapshotCall.asBinder());
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
