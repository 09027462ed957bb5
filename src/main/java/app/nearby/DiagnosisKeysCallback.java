/*
 * Receives the answer to a diagnosis-keys data-mapping request over binder and completes a
 * TaskCompletionSource with it. Only transaction code 1 is handled. It carries a Status followed
 * by a DiagnosisKeysDataMapping, and TaskUtil sets the mapping as the result or an ApiException
 * from the status.
 */
package app.nearby;

import android.os.Parcel;
import app.games2.ParcelHelper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.nearby.exposurenotification.DiagnosisKeysDataMapping;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.player.UnityPlayerGameActivity;

public final class DiagnosisKeysCallback extends BinderStub implements DataMappingCallback {
    public final TaskCompletionSource callback;

    public DiagnosisKeysCallback(TaskCompletionSource taskCompletionSource) {
        super(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D00213726333232782C2B39203D5B3D37292E2422302030283B2741217C2E2F242E2427322561076A2633202F3F383F3A182C363D6A2E26260C313B26203D2E0C2F42233026223B"));
        this.callback = taskCompletionSource;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        // The reads must follow the sender's write order: Status first, then the mapping.
        Status status = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
        DiagnosisKeysDataMapping diagnosisKeysDataMapping = (DiagnosisKeysDataMapping) ParcelHelper.readTypedObject(data,
                DiagnosisKeysDataMapping.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        TaskUtil.trySetResultOrApiException(status, diagnosisKeysDataMapping, this.callback);
        return true;
    }
}
