/*
 * Sends a list of items to the games service as a write request with method key 6752 and feature
 * zzd.zzj. It works like ParcelWriteCall, except that the parcel carries a typed list and goes to
 * g with code 27015. The task completes with a null result after success or after a caught
 * SecurityException. A SecurityException is only logged, at error level, when that level is
 * loggable.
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

import java.util.List;

import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;

public final class TypedListCall implements RemoteOperation, RemoteCall {
    public final List items;

    public TypedListCall(List list) {
        this.items = list;
    }

    @Override
    public final Task call(GoogleApi googleApi) {
        return googleApi.doWrite(TaskApiCall.builder().run(new TypedListCall(items)).setMethodKey(6752).setFeatures(zzd.zzj).build());
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        ConnectionClient client = (ConnectionClient) clientObject;
        List items = this.items;
        // Fails with NullPointerException on a null client before any parcel is built.
        client.getClass();
        try {
            com.google.android.gms.internal.play_billing.o_2 service = (ServiceProxy) client.getService();
            Parcel parcel = service.e();
            // Parcel.writeTypedList writes the size and then each element as a Parcelable; a null
            // list is written as -1 and an empty one as 0.
            parcel.writeTypedList(items);
            service.g(27015, parcel);
        } catch (SecurityException exception) {
            String tag = CheckUtils.tagFor(UnityPlayerGameActivity.a("063126333A14243C0D422637293519262625"));
            if (Log.isLoggable(CheckUtils.logConfig.a, Log.ERROR)) {
                Log.e(tag, UnityPlayerGameActivity.a("08236B262532302A3C0E3C3B202F352F7626263D70"), exception);
            }
        }
        // Set after both success and a logged SecurityException; a RemoteException from g skips it
        // and propagates.
        taskCompletionSource.setResult(null);
    }
}
