/*
 * Turns snapshot load and conflict callbacks into the outcome of one TaskCompletionSource.
 * onSnapshotLoaded builds a snapshot from the first metadata row and the given contents. It then
 * completes the task with a result, passes the status code on, or fails with a content-unavailable
 * exception, depending on that code. onSnapshotConflict needs two metadata rows, a string and a
 * third contents source, and completes the task with a conflict or with null. In both methods the
 * metadata buffer is closed by try-with-resources before the task is completed.
 */
package app.games.bridge;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.SnapshotsClient;
import com.google.android.gms.games.snapshot.SnapshotContentsEntity;
import com.google.android.gms.games.snapshot.SnapshotEntity;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.games.snapshot.SnapshotMetadataEntity;
import com.google.android.gms.games.zzj;
import com.google.android.gms.tasks.TaskCompletionSource;

import contents.ContentsSource;

public final class SnapshotResultCallback extends ResultCallbacks {
    /**
     * Each path through either callback completes it once; TaskCompletionSource rejects a second
     * setResult or setException.
     */
    public final TaskCompletionSource pendingTask;

    public SnapshotResultCallback(TaskCompletionSource taskCompletionSource) {
        this.pendingTask = taskCompletionSource;
    }

    @Override
    public final void onSnapshotLoaded(DataHolder dataHolder, ContentsSource contentsSource) {
        SnapshotEntity snapshotEntity;
        // Captured before the buffer is built, so after the try block only this local and
        // snapshotEntity are used, and the closed buffer is never touched again.
        int statusCode = dataHolder.e;
        try (SnapshotMetadataBuffer snapshotMetadataBuffer = new SnapshotMetadataBuffer(dataHolder)) {
            // Only row 0 is used; an empty buffer leaves snapshotEntity null, which still counts
            // as success when the code is 0.
            if (snapshotMetadataBuffer.getCount() > 0) {
                SnapshotMetadata snapshotMetadata = snapshotMetadataBuffer.get(0);
                snapshotEntity = new SnapshotEntity(new SnapshotMetadataEntity(snapshotMetadata), new SnapshotContentsEntity(contentsSource));
            } else {
                snapshotEntity = null;
            }
        }
        TaskCompletionSource taskCompletionSource = this.pendingTask;
        // Code 0 is success, with a possibly null snapshot and no conflict.
        if (statusCode == 0) {
            taskCompletionSource.setResult(new SnapshotsClient.DataOrConflict(snapshotEntity, null));
            return;
        }
        // Any code other than 0 and 4002 goes to GamesStatusUtils.zzb unchanged; for example, code
        // 7 becomes zzb(task, 7).
        if (statusCode != 4002) {
            GamesStatusUtils.zzb(taskCompletionSource, statusCode);
            return;
        }
        // A 4002 with no snapshot or metadata takes the same path as other codes, so the caller
        // gets no metadata.
        if (snapshotEntity == null || snapshotEntity.getMetadata() == null) {
            GamesStatusUtils.zzb(taskCompletionSource, 4002);
            return;
        }
        // A 4002 with metadata fails the task with an exception that carries that metadata, so the
        // caller can still see which snapshot was meant.
        Status status = zzj.zza(4002);
        taskCompletionSource.setException(new SnapshotsClient.SnapshotContentUnavailableApiException(status, snapshotEntity.getMetadata()));
    }

    @Override
    public final void onSnapshotConflict(DataHolder dataHolder, String str, ContentsSource contentsSource, ContentsSource contentsSource2, ContentsSource contentsSource3) {
        SnapshotsClient.SnapshotConflict snapshotConflict;
        SnapshotEntity snapshotEntity;
        try (SnapshotMetadataBuffer snapshotMetadataBuffer = new SnapshotMetadataBuffer(dataHolder)) {
            // With too few rows, a null string or a null third contents, the task succeeds with
            // null rather than failing; for example, one row gives a null result.
            if (snapshotMetadataBuffer.getCount() < 2 || str == null || contentsSource3 == null) {
                this.pendingTask.setResult(null);
                return;
            }
            // Row 0 pairs with the first contents source and row 1 with the second; the third
            // contents gets no metadata of its own.
            snapshotEntity = new SnapshotEntity(new SnapshotMetadataEntity(snapshotMetadataBuffer.get(0)), new SnapshotContentsEntity(contentsSource));
            SnapshotEntity snapshotEntity2 = new SnapshotEntity(new SnapshotMetadataEntity(snapshotMetadataBuffer.get(1)), new SnapshotContentsEntity(contentsSource2));
            SnapshotContentsEntity snapshotContentsEntity = new SnapshotContentsEntity(contentsSource3);
            snapshotConflict = new SnapshotsClient.SnapshotConflict(snapshotEntity, str, snapshotEntity2, snapshotContentsEntity);
        }
        // Set after the try block, so the buffer is closed first; the data slot is null and the
        // conflict slot is filled.
        this.pendingTask.setResult(new SnapshotsClient.DataOrConflict(null, snapshotConflict));
    }
}
