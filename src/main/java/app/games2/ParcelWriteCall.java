/*
 * Sends a TimedExtras object to the games service as a write request with method key 6751 and
 * feature zzd.zzj. call() gives the GoogleApi a fresh ParcelWriteCall with the same contents as
 * the run step. accept() runs later with the connected client and the task's completion source; it
 * writes the contents into the parcel from e() and passes that parcel to g with code 27014. The
 * task is completed with a null result, never with a value from the service.
 */
package app.games2;

import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.zzd;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.player.UnityPlayerGameActivity;

import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;
import app.extras.TimedExtras;

public final class ParcelWriteCall implements RemoteCall, RemoteOperation {
    public final TimedExtras contents;

    public ParcelWriteCall(TimedExtras timedExtras) {
        this.contents = timedExtras;
    }

    @Override
    public final Task call(GoogleApi googleApi) {
        return googleApi.doWrite(TaskApiCall.builder().run(new ParcelWriteCall(contents)).setMethodKey(6751).setFeatures(zzd.zzj).build());
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        ConnectionClient client = (ConnectionClient) clientObject;
        TimedExtras contents = this.contents;
        // getClass() throws NullPointerException on a null client before the service is touched.
        client.getClass();
        try {
            com.google.android.gms.internal.play_billing.o_2 service = (ServiceProxy) client.getService();
            Parcel parcel = service.e();
            ParcelHelper.writeTypedObject(parcel, contents);
            service.g(27014, parcel);
        } catch (SecurityException exception) {
            // A SecurityException is only logged, and only when the error level is loggable; it
            // does not fail the task.
            String tag = CheckUtils.tagFor(UnityPlayerGameActivity.a("063126333A14243C0D422637293519262625"));
            if (Log.isLoggable(CheckUtils.logConfig.a, Log.ERROR)) {
                Log.e(tag, UnityPlayerGameActivity.a("08236B262532302A3C0E3C3B202F352F7626263D70"), exception);
            }
        }
        // Reached after success and after a caught SecurityException, so the task succeeds in both
        // cases. A RemoteException from g skips this line and propagates out of accept.
        taskCompletionSource.setResult(null);
    }
}
