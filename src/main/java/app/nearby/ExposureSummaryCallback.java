/*
 * Binder stub that completes a task when the other side sends transaction code 1 carrying a Status
 * and an ExposureSummary.
 */
package app.nearby;

import android.os.Parcel;
import app.games2.ParcelHelper;

import com.google.android.gms.common.api.Status;
import com.unity3d.player.UnityPlayerGameActivity;

public final class ExposureSummaryCallback extends BinderStub implements ExposureSummaryListener {
    public final com.google.android.gms.tasks.TaskCompletionSource completer;

    public ExposureSummaryCallback(com.google.android.gms.tasks.TaskCompletionSource completer) {
        super(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561076B372228322539331A2624222F5C3611262D3C29372A38"));
        this.completer = completer;
    }

    public final boolean handleTransaction(int code, Parcel source, Parcel dest, int flags) {
        // Only code 1 is recognised; any other code returns false and leaves the task untouched.
        if (code == 1) {
            // The status is read before the summary, which must match the order in which the
            // sender wrote them.
            Status status = (Status)ParcelHelper.readTypedObject(source, Status.CREATOR);
            com.google.android.gms.nearby.exposurenotification.ExposureSummary summary = (com.google.android.gms.nearby.exposurenotification.ExposureSummary)ParcelHelper.readTypedObject(source, com.google.android.gms.nearby.exposurenotification.ExposureSummary.CREATOR);
            ParcelHelper.enforceNoDataAvail(source);
            // On a successful status the summary becomes the task's result; otherwise the task
            // fails with an exception built from the status.
            com.google.android.gms.common.api.internal.TaskUtil.trySetResultOrApiException(status, summary, this.completer);
            return true;
        } else {
            return false;
        }
    }
}
