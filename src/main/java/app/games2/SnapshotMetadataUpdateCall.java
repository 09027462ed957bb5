/*
 * Sends a snapshot's metadata change and its contents to the service as a write request with
 * method key 6722. accept() first passes the contents' not-closed state to i0_2.j with a message.
 * When the change carries a BitmapTeleporter, accept() then gives it the app's cache directory.
 * Next it takes the contents source and calls zzb on the contents. It then builds the parcel from
 * the callback binder, snapshot id, change entity and contents source, and sends it through g with
 * code 12007. The StatusCompletionCallback completes the task, and a SecurityException goes to
 * GamesStatusUtils.zza.
 */
package app.games2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.player.UnityPlayerGameActivity;

import java.io.File;

import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;
import app.games.bridge.StatusCompletionCallback;
import contents.ContentsSource;

public final class SnapshotMetadataUpdateCall implements RemoteCall, RemoteOperation {
    public final Snapshot snapshot;
    public final SnapshotMetadataChange metadataChange;

    public SnapshotMetadataUpdateCall(Snapshot snapshot, SnapshotMetadataChange snapshotMetadataChange) {
        this.snapshot = snapshot;
        this.metadataChange = snapshotMetadataChange;
    }

    @Override
    public final Task call(GoogleApi googleApi) {
        return googleApi.doWrite(TaskApiCall.builder().run(new SnapshotMetadataUpdateCall(snapshot, metadataChange)).setMethodKey(6722).build());
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        // The message is used only by the check on the contents below.
        String message = UnityPlayerGameActivity.a("123E2A263A3B263B6E4F232022203432762A3F263C2B4A");
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        ConnectionClient connectionClient = (ConnectionClient) clientObject;
        // Throws NullPointerException for a null client before the snapshot is read.
        connectionClient.getClass();
        Snapshot currentSnapshot = this.snapshot;
        SnapshotContents snapshotContents = currentSnapshot.getSnapshotContents();
        boolean notClosed = !snapshotContents.isClosed();
        com.google.android.gms.common.internal.i0_2.j(message, notClosed);
        SnapshotMetadataChange change = this.metadataChange;
        // A change with no teleporter skips the cache-directory step entirely.
        BitmapTeleporter teleporter = change.zza();
        if (teleporter != null) {
            File cacheDir = connectionClient.getContext().getCacheDir();
            // With no cache directory accept() throws (ThrowHelper.nullPointer) before the contents are taken or anything
            // is sent, and the caller's task fails with that exception.
            if (cacheDir == null) {
                androidx.core.view.ThrowHelper.nullPointer(UnityPlayerGameActivity.a("023125382627693C2B5A6F3C322D3C6B222C3E396F2A473D3724353F392F"));
                return;
            }
            // The directory is assigned to the teleporter before the change is written into the
            // parcel below.
            teleporter.f = cacheDir;
        }
        // The source is taken before zzb is called, and both run outside the try, so they have
        // already happened if the service call later fails.
        ContentsSource contentsSource = snapshotContents.zza();
        snapshotContents.zzb();
        try {
            com.google.android.gms.internal.play_billing.o_2 service = (ServiceProxy) connectionClient.getService();
            // Code 7 here; SnapshotDeleteCall uses 8.
            StatusCompletionCallback statusCompletionCallback = new StatusCompletionCallback(taskCompletionSource, 7);
            String snapshotId = currentSnapshot.getMetadata().getSnapshotId();
            // A change that is not a SnapshotMetadataChangeEntity makes this cast throw
            // ClassCastException, which the catch below does not handle.
            SnapshotMetadataChangeEntity snapshotMetadataChangeEntity = (SnapshotMetadataChangeEntity) change;
            Parcel parcel = service.e();
            int marker = ParcelHelper.marker;
            // The writes go in a fixed order (binder, id, change entity, contents source), and the
            // service side reads them in that same order.
            parcel.writeStrongBinder(statusCompletionCallback);
            parcel.writeString(snapshotId);
            ParcelHelper.writeTypedObject(parcel, snapshotMetadataChangeEntity);
            ParcelHelper.writeTypedObject(parcel, contentsSource);
            service.g(12007, parcel);
        } catch (SecurityException exception) {
            GamesStatusUtils.zza(taskCompletionSource, exception);
        }
    }
}
