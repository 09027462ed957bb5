/*
 * Binder stub that finishes one exposure-information task. Transaction 1 is read as a Status and a
 * list of ExposureInformation, and the task is completed from them. Any other code is refused.
 */
package app.nearby;

import android.os.Parcel;
import app.games2.ParcelHelper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.nearby.exposurenotification.ExposureInformation;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.player.UnityPlayerGameActivity;

import java.util.ArrayList;

/**
 * Completes the task from transaction 1, which carries a Status and then the typed list of
 * ExposureInformation found for the token.
 */
public final class ExposureInformationCallback extends BinderStub implements ExposureCallbackInterface {
    public final TaskCompletionSource completionSource;

    public ExposureInformationCallback(TaskCompletionSource taskCompletionSource) {
        super(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561076B37222832253933003D2F203C432E262E2E3E073F3A270A2E22422D33242A"));
        this.completionSource = taskCompletionSource;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Every other code is left unread and reported as unhandled by returning false.
        if (code != 1) {
            return false;
        }
        // The Status is read first and the list after it, in the order the sender wrote them.
        Status status = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
        ArrayList information = data.createTypedArrayList(ExposureInformation.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        // status decides the outcome: on success the source gets the list, otherwise it fails with
        // an exception built from the status.
        TaskUtil.trySetResultOrApiException(status, information, this.completionSource);
        return true;
    }
}
