/*
 * Unmarshals the games service's callback transactions and hands each one to a single overridable
 * method. onTransact reads the arguments in the fixed order that each code's constant describes.
 * It returns true for the five known codes; any other code returns false without reading data.
 * Subclasses override only the callbacks their call expects, and the rest stay no-ops.
 */
package app.games.bridge;

import android.os.Parcel;

import app.games2.ParcelHelper;
import app.games2.RemoteStub;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import java.util.List;

import contents.ContentsSource;

/**
 * The callback binder the games service answers on. Each code calls one method, which does nothing
 * here; subclasses override the ones they wait for. The codes are the ON_* constants below.
 */
public abstract class ResultCallbacks extends RemoteStub {
    public static final String DESCRIPTOR = "app.games.bridge.IGamesCallbacks";
    /** Status, auth code, granted scope names. */
    public static final int ON_SERVER_AUTH_CODE = 2;
    /** A DataHolder: the rows loaded or changed, with the call's status. */
    public static final int ON_DATA_LOADED = 3;
    /** The leaderboard's DataHolder, then its scores'. */
    public static final int ON_LEADERBOARD_SCORES_LOADED = 4;
    /** The snapshot's metadata DataHolder, then its contents. */
    public static final int ON_SNAPSHOT_LOADED = 5;
    /** Both snapshots' metadata DataHolder, the conflict id, then three contents. */
    public static final int ON_SNAPSHOT_CONFLICT = 6;

    public ResultCallbacks() {
        super(DESCRIPTOR);
    }

    /**
     * reply is never written: each handled code only reads data and calls its method.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        switch (code) {
            case ON_SERVER_AUTH_CODE:
                Status status = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
                String authCode = data.readString();
                List granted = data.createStringArrayList();
                ParcelHelper.enforceNoDataAvail(data);
                onServerAuthCode(status, authCode, granted);
                return true;
            case ON_DATA_LOADED:
                onDataLoaded(holder(data));
                return true;
            case ON_LEADERBOARD_SCORES_LOADED:
                // Java evaluates arguments left to right, so the first holder read is the
                // leaderboard and the second is the scores.
                onLeaderboardScoresLoaded(holder(data), holder(data));
                return true;
            case ON_SNAPSHOT_LOADED:
                onSnapshotLoaded(holder(data), contents(data));
                return true;
            case ON_SNAPSHOT_CONFLICT:
                // Left-to-right evaluation fixes the order as metadata, the conflict id, then
                // contents, conflicting contents and resolution contents.
                onSnapshotConflict(holder(data), data.readString(), contents(data), contents(data), contents(data));
                return true;
            default:
                return false;
        }
    }

    /**
     * Every code that carries a holder reads it here through DataHolder.CREATOR, so all of them
     * read it the same way.
     */
    private static DataHolder holder(Parcel data) {
        return (DataHolder) ParcelHelper.readTypedObject(data, DataHolder.CREATOR);
    }

    private static ContentsSource contents(Parcel data) {
        return (ContentsSource) ParcelHelper.readTypedObject(data, ContentsSource.CREATOR);
    }

    public void onServerAuthCode(Status status, String authCode, List grantedScopes) {
    }

    public void onDataLoaded(DataHolder data) {
    }

    public void onLeaderboardScoresLoaded(DataHolder leaderboard, DataHolder scores) {
    }

    public void onSnapshotLoaded(DataHolder metadata, ContentsSource contents) {
    }

    public void onSnapshotConflict(DataHolder metadata, String conflictId, ContentsSource contents, ContentsSource conflictingContents, ContentsSource resolutionContents) {
    }
}
