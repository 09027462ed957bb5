/*
 * A write operation on one Snapshot. call() wraps a copy into a write task, and accept(), run on
 * the connected client, reads whether the contents are closed and takes a ContentsSource from
 * them. It then sends that source as a typed object and completes the task with null.
 */
package app.games2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.player.UnityPlayerGameActivity;

import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;
import contents.ContentsSource;

/**
 * call() wraps a fresh copy as a write task under method key 6723. accept() then runs against the
 * connected client and sends transaction 12019.
 */
public final class SnapshotDiscardCall implements RemoteCall, RemoteOperation {
    /**
     * Kept as given; accept() reads its contents each time it runs, so they must still be usable
     * then.
     */
    public final Snapshot snapshot;

    public SnapshotDiscardCall(Snapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final Task call(GoogleApi googleApi) {
        return googleApi.doWrite(TaskApiCall.builder().run(new SnapshotDiscardCall(snapshot)).setMethodKey(6723).build());
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        String message = UnityPlayerGameActivity.a("123E2A263A3B263B6E4F232022203432762A3F263C2B4A");
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        ConnectionClient connectionClient = (ConnectionClient) clientObject;
        SnapshotContents snapshotContents = this.snapshot.getSnapshotContents();
        // The closed state is read before zza() and zzb() act on the same contents, so it reflects
        // the snapshot as it was handed in.
        boolean notClosed = !snapshotContents.isClosed();
        com.google.android.gms.common.internal.i0_2.j(message, notClosed);
        ContentsSource contentsSource = snapshotContents.zza();
        snapshotContents.zzb();
        // getService() is outside any try here, so a SecurityException leaves accept() instead of
        // being routed to the task source.
        com.google.android.gms.internal.play_billing.o_2 service = (ServiceProxy) connectionClient.getService();
        Parcel parcel = service.e();
        // A null source is written as a single 0 by writeTypedObject.
        ParcelHelper.writeTypedObject(parcel, contentsSource);
        service.g(12019, parcel);
        // No reply is read and no status callback is passed, so the task completes with null as
        // soon as the send returns.
        taskCompletionSource.setResult(null);
    }
}
