/*
 * Writes a safe-parcel object that holds only its header with nothing inside, and reads one back
 * by jumping from the header straight to the object's end, so a new PayloadExtras keeps nothing a
 * sender put in it.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;

/**
 * The extras ParcelablePayload carries as field 11. The code
 * reads and writes no value of it, so it is an empty safe parcel.
 */
public final class PayloadExtras extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<PayloadExtras> CREATOR = new Parcelable.Creator<PayloadExtras>() {
        @Override
        public PayloadExtras createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the object's end position, and moving the parcel there
            // drops any body unread.
            parcel.setDataPosition(ParcelWriter.validateObjectHeader(parcel));
            return new PayloadExtras();
        }

        @Override
        public PayloadExtras[] newArray(int size) {
            return new PayloadExtras[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelWriter.finishObjectHeader(ParcelWriter.beginObjectHeader(20293, parcel), parcel);
    }
}
