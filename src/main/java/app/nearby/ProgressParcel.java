/*
 * AbstractSafeParcelable that pairs a StatusInfo with an int progress. Status is written as
 * parcelable field 1 and progress as int field 2 inside an object header, and both fields feed
 * equals and hashCode. CREATOR comes from ParcelCreatorFactory2 with argument 28.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class ProgressParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProgressParcel> CREATOR = new ParcelCreatorFactory2(28);
    public StatusInfo status;
    /**
     * This field is mutable, like status, and both feed hashCode. Change them only before the
     * object goes into a hash-based collection.
     */
    public int progress;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else {
            if(other instanceof ProgressParcel) {
                ProgressParcel that = (ProgressParcel)other;
                if(com.google.android.gms.common.internal.i0_2.m(this.status, that.status) && com.google.android.gms.common.internal.i0_2.m(this.progress, that.progress)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[2];
        values[0] = this.status;
        // progress is boxed. For example, with status null and progress 7: (31·1 + 0)·31 + 7 =
        // 968.
        values[1] = this.progress;
        return Arrays.hashCode(values);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeParcelable(dest, 1, this.status, flags);
        int current = this.progress;
        // The header for field 2 declares size 4, which matches the int written next.
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(current);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
