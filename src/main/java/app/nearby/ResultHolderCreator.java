/*
 * Reads a ResultHolder out of a safe parcel. It walks the fields up to the object's end and keeps
 * the binder from field 1. It then resolves that binder to a StatusCallback: the in-process object
 * when there is one, otherwise a StatusCallbackProxy for the remote binder.
 */
package app.nearby;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.unity3d.player.UnityPlayerGameActivity;

import parcelwriter.ParcelWriter;

/**
 * A {@link Parcelable.Creator} selected by kind. Kind 5, the one the code names, builds
 * ResultHolder: field 1 is the status callback binder, resolved through StatusCallbackProxy.
 */
public final class ResultHolderCreator implements Parcelable.Creator {
    public final int kind;

    public ResultHolderCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelWriter.validateObjectHeader(parcel);
        IBinder iBinder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of the header, which are the field id; every
            // other field is skipped.
            if ((char) header != 1) {
                ParcelWriter.skipUnknownField(header, parcel);
            } else {
                iBinder = ParcelWriter.readIBinder(header, parcel);
            }
        }
        ParcelWriter.ensureAtEnd(end, parcel);
        StatusCallback proxy;
        // A missing field 1 leaves the holder null and does not fail.
        if (iBinder == null) {
            proxy = null;
        } else {
            // queryLocalInterface returns the local object only for a binder of this process
            // registered under this descriptor; instanceof then confirms its type.
            IInterface iInterface = iBinder.queryLocalInterface(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232783C242B6127403B37352F31277800012C3C3B423B1E2E32242E382C21"));
            if (iInterface instanceof StatusCallback) {
                proxy = (StatusCallback) iInterface;
            } else {
                proxy = new StatusCallbackProxy(iBinder);
            }
        }
        ResultHolder resultHolder = new ResultHolder();
        resultHolder.holder = proxy;
        return resultHolder;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ResultHolder[size];
    }
}
