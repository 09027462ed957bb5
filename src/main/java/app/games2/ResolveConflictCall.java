/*
 * Resolves a snapshot conflict in two phases. call submits a write TaskApiCall that runs a copy of
 * this object under a fixed method key. Once the client is connected, accept checks that the
 * contents are still open and points the cover image at the cache directory. It then writes the
 * conflict id, snapshot id, metadata change and contents into a Parcel behind a
 * SnapshotResultCallback and hands the Parcel to the service. That callback holds the caller's
 * TaskCompletionSource.
 */
package app.games2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.player.UnityPlayerGameActivity;

import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;
import app.games.bridge.SnapshotResultCallback;

import java.io.File;

public final class ResolveConflictCall implements RemoteOperation, RemoteCall {

    public final String conflictId;
    public final String snapshotId;
    public final SnapshotMetadataChange metadataChange;
    public final SnapshotContents contents;

    public ResolveConflictCall(String conflictId, String snapshotId,
                               SnapshotMetadataChange metadataChange,
                               SnapshotContents contents) {
        this.conflictId = conflictId;
        this.snapshotId = snapshotId;
        this.metadataChange = metadataChange;
        this.contents = contents;
    }

    @Override
    public Task call(GoogleApi googleApi) {
        // The run target is a new instance carrying the same four values, not this object.
        return googleApi.doWrite(TaskApiCall.builder()
                .run(new ResolveConflictCall(
                        this.conflictId, this.snapshotId, this.metadataChange, this.contents))
                .setMethodKey(6725)
                .build());
    }

    @Override
    public void accept(Object connectionClient, Object sourceRaw) throws RemoteException {

        TaskCompletionSource source = (TaskCompletionSource) sourceRaw;

        ConnectionClient client = (ConnectionClient) connectionClient;

        // The open-contents check comes before any use of the contents or the cover image.
        boolean notClosed = !this.contents.isClosed();
        com.google.android.gms.common.internal.i0_2.j(
                UnityPlayerGameActivity.a("123E2A263A3B263B0D412126222F243876283F3B2A2F4A3672242D3F38332D"),
                notClosed);

        //  The cover image is written through the cache directory
        BitmapTeleporter teleporter = this.metadataChange.zza();
        // A cover image needs a cache directory. Without one the method throws (ThrowHelper.nullPointer) and the
        // caller's task fails with that exception.
        if (teleporter != null) {
            File cacheDir = client.getContext().getCacheDir();
            if (cacheDir == null) {
                androidx.core.view.ThrowHelper.nullPointer(UnityPlayerGameActivity.a("023125382627693C2B5A6F3C322D3C6B222C3E396F2A473D3724353F392F"));
                return;
            }
            teleporter.f = cacheDir;
        }

        contents.ContentsSource contentsSource = this.contents.zza();
        this.contents.zzb();

        try {

            com.google.android.gms.internal.play_billing.o_2 service = (ServiceProxy) client.getService();
            SnapshotResultCallback callback = new SnapshotResultCallback(source);
            // A metadata change that is not a SnapshotMetadataChangeEntity throws
            // ClassCastException, which escapes because only SecurityException is caught.
            SnapshotMetadataChangeEntity entity = (SnapshotMetadataChangeEntity) this.metadataChange;
            Parcel parcel = service.e();
            // Parcel data is read back in write order, so the callback binder, conflict id,
            // snapshot id, entity and contents must stay in this sequence.
            parcel.writeStrongBinder(callback);
            parcel.writeString(this.conflictId);
            parcel.writeString(this.snapshotId);
            ParcelHelper.writeTypedObject(parcel, entity);
            ParcelHelper.writeTypedObject(parcel, contentsSource);
            service.g(12033, parcel);

        } catch (SecurityException e) {

            // A SecurityException is handed with the source to GamesStatusUtils.zza instead of
            // propagating out of accept.
            GamesStatusUtils.zza(source, e);
        }
    }
}
