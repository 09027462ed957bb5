/*
 * Receives callbacks from the remote service and completes a TaskCompletionSource with the first
 * one. resultType picks what the caller waits for: 0 accepts only a ListResult and 1 only an
 * Intent, and a callback of the other kind fails the task. Because only the try-variants of
 * TaskCompletionSource are used, later callbacks after the task is settled are ignored without
 * error.
 */
package app.games;

import android.content.Intent;
import android.os.IInterface;
import android.os.Parcel;

import app.games2.ParcelHelper;
import app.games2.RemoteStub;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.i0_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.unity3d.player.UnityPlayerGameActivity;

public final class TaskResultStub extends RemoteStub implements IInterface {

    public final TaskCompletionSource taskSource;

    public final int resultType;

    public TaskResultStub(TaskCompletionSource taskCompletionSource, int i) {
        super(UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0028332A2423653F27272C3D204F237C31737E2A26392021203C5A2C2733327E021739231A27215C3B3132352318333B25202C2B6D2E3E2B2331283D"));
        this.resultType = i;
        this.taskSource = taskCompletionSource;
    }

    

    // Code 1 delivers a failure status, 2 a list result, 3 an intent; a result of the wrong kind fails with status 10
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                Status status = (Status) ParcelHelper.readTypedObject(parcel, Status.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                // Code 1 fails the task whatever resultType holds.
                this.taskSource.trySetException(i0_2.n(status));
                return true;
            case 2:
                ListResult listResult = (ListResult) ParcelHelper.readTypedObject(parcel, ListResult.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                switch (this.resultType) {
                    case 0:
                        // A null ListResult in a matching callback fails with status 17 instead of
                        // completing with null. For example, resultType 0 with a null list gives
                        // status 17, while resultType 1 with any list gives status 10.
                        if (listResult == null) {
                            this.taskSource.trySetException(i0_2.n(new Status(17)));
                        } else {
                            this.taskSource.trySetResult(listResult);
                        }
                        return true;
                    default:
                        Status status2 = new Status(10);
                        this.taskSource.trySetException(i0_2.n(status2));
                        return true;
                }
            case 3:
                Intent intent = (Intent) ParcelHelper.readTypedObject(parcel, Intent.CREATOR);
                ParcelHelper.enforceNoDataAvail(parcel);
                switch (this.resultType) {
                    case 1:
                        // Intents follow the same rule: null gives status 17, and a non-null
                        // intent completes the task.
                        if (intent == null) {
                            this.taskSource.trySetException(i0_2.n(new Status(17)));
                        } else {
                            this.taskSource.trySetResult(intent);
                        }
                        return true;
                    default:
                        Status status2 = new Status(10);
                        this.taskSource.trySetException(i0_2.n(status2));
                        return true;
                }
            default:
                // Unknown transaction codes return false without touching the task.
                return false;
        }
    }

}
