/*
 * Request parcel for exposure information. The caller fills the three public fields, and
 * writeToParcel sends the two binders and the token as fields 1 to 3. equals and hashCode use the
 * same three fields, so requests whose fields match behave as one key in hash-based collections.
 */
package app.nearby;

import android.os.Parcel;
import android.os.Parcelable;

import parcelwriter.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

/**
 * Safe parcel with a connection token binder (field 1), the exposure callback binder (field 2) and
 * the exposure token (field 3).
 */
public final class ExposureInformationRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ExposureInformationRequest> CREATOR = new MultiParcelCreator(3);
    public ExposureCallbackInterface callback;
    public String exposureToken;
    public BinderProxy2 connectionToken;

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal without comparing any field.
        if (this == other) {
            return true;
        } else {
            if (other instanceof ExposureInformationRequest) {
                ExposureInformationRequest that = (ExposureInformationRequest)other;
                // All three fields are compared, and hashCode uses the same three, so equal
                // parcels hash alike.
                if (com.google.android.gms.common.internal.i0_2.m(this.connectionToken, that.connectionToken) && com.google.android.gms.common.internal.i0_2.m(this.callback, that.callback) && com.google.android.gms.common.internal.i0_2.m(this.exposureToken, that.exposureToken)) {
                    return true;
                }
            }

            // Another type, null, or any field that does not match gives false.
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode combines the three values in this order and counts a null one as 0.
        // Changing a field changes the hash, so a request must not change while it sits in a
        // hash-based collection.
        Object[] values = new Object[3];
        values[0] = this.connectionToken;
        values[1] = this.callback;
        values[2] = this.exposureToken;
        return Arrays.hashCode(values);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(20293, dest);
        BinderProxy token = this.connectionToken;
        // connectionToken may be null and is written as a null binder. callback has no such check and
        // must be set.
        ParcelWriter.writeBinder(dest, 1, token == null ? null : token.asBinder());
        ParcelWriter.writeBinder(dest, 2, this.callback.asBinder());
        // The token goes out as field 3, after both binders.
        ParcelWriter.writeString(dest, 3, this.exposureToken);
        ParcelWriter.finishObjectHeader(header, dest);
    }
}
