/*
 * Carries a diagnosis-key submission (key lists, exposure configuration, token and two callbacks)
 * and writes it to a Parcel as a safe-parcel object with ids 1 to 6. equals and hashCode use the
 * same six fields, and the lists are compared through their own equals.
 */
package app.nearby;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.nearby.exposurenotification.ExposureConfiguration;

import java.util.ArrayList;
import java.util.Arrays;

public final class DiagnosisKeysRequest
extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public static final Parcelable.Creator<DiagnosisKeysRequest> CREATOR = new MultiParcelCreator(11);
    /**
     * Untyped list written with writeTypedList, so its elements must be Parcelable objects of one
     * kind for the reader to rebuild them.
     */
    public ArrayList keys;
    public IStatusCallback callback;
    public ArrayList keyFiles;
    public ExposureConfiguration configuration;
    public String token;
    public DiagnosisKeyFileSupplier keyFileSupplier;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof DiagnosisKeysRequest) {
            DiagnosisKeysRequest other = (DiagnosisKeysRequest) object;
            if (com.google.android.gms.common.internal.i0_2.m(this.keys, other.keys)
                    && com.google.android.gms.common.internal.i0_2.m(this.callback, other.callback)
                    && com.google.android.gms.common.internal.i0_2.m(this.keyFiles, other.keyFiles)
                    && com.google.android.gms.common.internal.i0_2.m(this.configuration, other.configuration)
                    && com.google.android.gms.common.internal.i0_2.m(this.token, other.token)
                    && com.google.android.gms.common.internal.i0_2.m(this.keyFileSupplier, other.keyFileSupplier)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.keys, this.callback, this.keyFiles, this.configuration, this.token, this.keyFileSupplier});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = parcelwriter.ParcelWriter.beginObjectHeader(20293, parcel);
        parcelwriter.ParcelWriter.writeTypedList(parcel, 1, this.keys);
        // callback has no null check, unlike keyFileSupplier below, so it must be set before
        // writing or asBinder throws NullPointerException.
        parcelwriter.ParcelWriter.writeBinder(parcel, 2, this.callback.asBinder());
        parcelwriter.ParcelWriter.writeTypedList(parcel, 3, this.keyFiles);
        parcelwriter.ParcelWriter.writeParcelable(parcel, 4, this.configuration, flags);
        parcelwriter.ParcelWriter.writeString(parcel, 5, this.token);
        IInterface keyFileSupplier = this.keyFileSupplier;
        // A null keyFileSupplier is written as a null binder.
        parcelwriter.ParcelWriter.writeBinder(parcel, 6, keyFileSupplier == null ? null : keyFileSupplier.asBinder());
        parcelwriter.ParcelWriter.finishObjectHeader(header, parcel);
    }
}
