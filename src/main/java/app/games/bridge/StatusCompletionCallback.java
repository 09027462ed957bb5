/*
 * Turns the games service's callback answers into task results. onServerAuthCode handles auth-code
 * answers, and onDataLoaded hands a DataHolder to the static complete, which TaskResultCallback
 * also calls. complete checks the holder's status first, then wraps the rows in the buffer type
 * chosen by kind and either keeps the whole buffer or takes only its first row. Buffers kept whole
 * stay open inside the result. First-row reads, the failure path and the default path close the
 * holder before returning.
 */
package app.games.bridge;

import app.games.auth.AuthResponse;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.AbstractDataBuffer;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.AnnotatedData;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.achievement.Achievement;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.event.EventBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.ScoreSubmissionData;
import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.games.snapshot.SnapshotMetadataBuffer;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.List;

/**
 * Completes source from the service's answer; kind is the answer's type. A failed status fails it
 * with an ApiException. Kind 10: the auth code; kind 11: an AuthResponse with the granted scope
 * names. The DataHolder kinds (see complete) come as AnnotatedData, stale on status 3, unless
 * noted.
 */
public final class StatusCompletionCallback extends ResultCallbacks {
    /**
     * Completed at most once by the try methods below, so any later answer for the same source is
     * ignored.
     */
    public final TaskCompletionSource source;
    /**
     * Chooses both the auth-code form in onServerAuthCode and the DataHolder conversion in
     * complete.
     */
    public final int kind;

    public StatusCompletionCallback(TaskCompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final void onServerAuthCode(Status status, String authCode, List grantedScopes) {
        if (!status.isSuccess()) {
            source.trySetException(new ApiException(status));
            return;
        }
        // Kind 10 yields the bare code string; any other kind, such as 11, pairs the code with the
        // scope list.
        source.trySetResult(kind == 10 ? authCode : new AuthResponse(authCode, grantedScopes));
    }

    @Override
    public final void onDataLoaded(DataHolder data) {
        // Delegates to the static method so that TaskResultCallback can reuse the same conversion.
        complete(source, kind, data);
    }

    /**
     * 1: the first LeaderboardScore; 2: the first Player; 3: an AchievementBuffer; 4: a
     * LeaderboardBuffer; 5: nothing (null); 6: whether the first achievement is unlocked
     * (Boolean); 7: the first SnapshotMetadata, plain (a commit); 8: its snapshot id, plain (a
     * delete); 9: an EventBuffer; 12: the first Leaderboard; 13: the first Player, plain; 14: the
     * ScoreSubmissionData, plain; 15: a PlayerBuffer; 16: a SnapshotMetadataBuffer. A first row
     * that is missing is null.
     */
    public static void complete(TaskCompletionSource source, int kind, DataHolder data) {
        // The holder's status code: 0 and 3 go on to the conversion, and anything else fails the
        // task.
        int status = data.e;
        // Status 3: the service could not refresh; what it holds still comes, marked stale.
        if (status != 0 && status != 3) {
            // Closed before failing, because no buffer will take these rows.
            data.close();
            // Maps the numeric status onto a failure of the task.
            GamesStatusUtils.zzb(source, status);
            return;
        }
        Object result;
        switch (kind) {
            case 1:
                // first closes the buffer and its holder, so only the single row object leaves
                // this branch.
                result = first(new LeaderboardScoreBuffer(data));
                break;
            case 2:
            case 13:
                result = first(new PlayerBuffer(data));
                break;
            case 3:
                result = new AchievementBuffer(data);
                break;
            case 4:
                result = new LeaderboardBuffer(data);
                break;
            case 6:
                // Example: one row whose state equals STATE_UNLOCKED completes the task with true,
                // and any other state gives false.
                Achievement achievement = (Achievement) first(new AchievementBuffer(data));
                source.trySetResult(achievement.state == Achievement.STATE_UNLOCKED);
                return;
            case 7:
            case 8:
                SnapshotMetadata metadata = (SnapshotMetadata) first(new SnapshotMetadataBuffer(data));
                // Kind 7 yields the metadata itself; kind 8 yields its snapshot id, or null when
                // no row came back.
                source.trySetResult(kind == 7 || metadata == null ? metadata : metadata.getSnapshotId());
                return;
            case 9:
                result = new EventBuffer(data);
                break;
            case 12:
                result = first(new LeaderboardBuffer(data));
                break;
            case 14:
                // The submission data is built from the holder before the holder is closed, and it
                // is sent without an AnnotatedData wrapper.
                source.trySetResult(new ScoreSubmissionData(data));
                data.close();
                return;
            case 15:
                result = new PlayerBuffer(data);
                break;
            case 16:
                result = new SnapshotMetadataBuffer(data);
                break;
            default:
                // Unlisted kinds, including 5 and 10, discard the rows and complete with null.
                data.close();
                source.trySetResult(null);
                return;
        }
        // Example: kind 4 with status 3 gives an AnnotatedData that wraps a LeaderboardBuffer and
        // is flagged stale; kind 13 sends the Player on its own.
        source.trySetResult(kind == 13 ? result : new AnnotatedData(result, status == 3));
    }

    /**
     * Returns row 0, or null for an empty buffer, and always closes the buffer, which also
     * releases the holder it wraps.
     */
    private static Object first(AbstractDataBuffer buffer) {
        try {
            return buffer.getCount() > 0 ? buffer.get(0) : null;
        } finally {
            buffer.close();
        }
    }
}
