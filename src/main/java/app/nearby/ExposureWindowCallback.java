/*
 * Binder stub that handles only transaction code 1. That transaction carries a Status followed by
 * a list of ExposureWindow objects. The stub completes its TaskCompletionSource with the list when
 * the status is a success, and with an API exception otherwise. Any other code returns false.
 */
package app.nearby;

import android.os.Parcel;
import app.games2.ParcelHelper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.nearby.exposurenotification.ExposureWindow;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;

public final class ExposureWindowCallback extends BinderStub implements ExposureWindowsCallbackInterface {
    public final TaskCompletionSource completionSource;

    public ExposureWindowCallback(TaskCompletionSource taskCompletionSource) {
        super(com.unity3d.player.UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561076B372228322539331E3A272B2159033B3435132A3A2531282C25"));
        this.completionSource = taskCompletionSource;
    }

    @Override // app.nearby.BinderStub
    public final boolean handleTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The reads must follow the sender's order: first the typed Status, then the typed list.
        Status status = (Status) ParcelHelper.readTypedObject(parcel, Status.CREATOR);
        ArrayList createTypedArrayList = parcel.createTypedArrayList(ExposureWindow.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        TaskUtil.trySetResultOrApiException(status, createTypedArrayList, this.completionSource);
        return true;
    }
}
