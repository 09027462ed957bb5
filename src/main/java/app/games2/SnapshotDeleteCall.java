/*
 * Sends the id from a snapshot's metadata to the service as a write request with method key 6724.
 * accept() does not set the task result itself. It wraps the completion source in a
 * StatusCompletionCallback and sends that binder with the id through g with code 12020; the
 * callback completes the task later. A SecurityException is handed to GamesStatusUtils.zza
 * together with the task source.
 */
package app.games2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;
import app.games.bridge.StatusCompletionCallback;

public final class SnapshotDeleteCall implements RemoteOperation, RemoteCall {
    public final SnapshotMetadata metadata;

    public SnapshotDeleteCall(SnapshotMetadata snapshotMetadata) {
        this.metadata = snapshotMetadata;
    }

    @Override
    public final Task call(GoogleApi googleApi) {
        return googleApi.doWrite(TaskApiCall.builder().run(new SnapshotDeleteCall(metadata)).setMethodKey(6724).build());
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        ConnectionClient connectionClient = (ConnectionClient) clientObject;
        // The id is read before the client's null check, so a null metadata throws first.
        String snapshotId = this.metadata.getSnapshotId();
        connectionClient.getClass();
        try {
            com.google.android.gms.internal.play_billing.o_2 service = (ServiceProxy) connectionClient.getService();
            // The second argument is 8 here and 7 in SnapshotMetadataUpdateCall.
            StatusCompletionCallback statusCompletionCallback = new StatusCompletionCallback(taskCompletionSource, 8);
            Parcel parcel = service.e();
            int marker = ParcelHelper.marker;
            // The callback binder goes first and the id second; this order is the layout sent for
            // code 12020.
            parcel.writeStrongBinder(statusCompletionCallback);
            parcel.writeString(snapshotId);
            service.g(12020, parcel);
        } catch (SecurityException exception) {
            GamesStatusUtils.zza(taskCompletionSource, exception);
        }
    }
}
