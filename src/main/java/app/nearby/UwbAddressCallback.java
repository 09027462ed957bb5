/*
 * Binder stub that handles only transaction code 2. It reads a typed ParcelableOptions, then
 * completes its task with a UwbAddress built from that object's address. Any other code returns
 * false.
 */
package app.nearby;

import android.os.Parcel;
import app.games2.ParcelHelper;

import com.google.android.gms.nearby.uwb.UwbAddress;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class UwbAddressCallback extends BinderStub implements UwbAddressCallbackInterface {
    public final TaskCompletionSource completionSource;

    public UwbAddressCallback(TaskCompletionSource taskCompletionSource) {
        super(com.unity3d.player.UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232783C242B6127403B37352F31277800063E2D0F4A2B2022322319333A26253B02473C26222F3539"));
        this.completionSource = taskCompletionSource;
    }

    @Override // app.nearby.BinderStub
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        if (code != 2) {
            return false;
        }
        ParcelableOptions parcelableOptions = (ParcelableOptions) ParcelHelper.readTypedObject(parcel, ParcelableOptions.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        // TaskCompletionSource.setResult throws IllegalStateException if the task is already
        // complete, so a second code-2 transaction on the same stub fails.
        this.completionSource.setResult(new UwbAddress(parcelableOptions.address));
        return true;
    }
}
