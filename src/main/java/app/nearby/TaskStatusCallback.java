/*
 * Receives a Status and an int over binder transaction code 1 and completes a TaskCompletionSource
 * with them. TaskUtil sets the int as the result or an ApiException from the Status. Other codes
 * return false.
 */
package app.nearby;

import android.os.Parcel;
import app.games2.ParcelHelper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.player.UnityPlayerGameActivity;

public final class TaskStatusCallback extends BinderStub implements NearbyInterface {
    public final TaskCompletionSource callback;

    public TaskStatusCallback(TaskCompletionSource taskCompletionSource) {
        super(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E24273225610767212604203C2734283022"));
        this.callback = taskCompletionSource;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The Status must be read before the int, matching the sender's write order.
        Status status = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
        int result = data.readInt();
        ParcelHelper.enforceNoDataAvail(data);
        // The int is autoboxed, so the task completes with an Integer.
        TaskUtil.trySetResultOrApiException(status, result, this.callback);
        return true;
    }
}
