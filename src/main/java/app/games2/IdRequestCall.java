/*
 * Serves three requests on one string and one flag in two stages. call() builds a new instance
 * with an inner operation code and schedules it. accept() later writes a callback binder, the
 * string and the flag, then sends them under a service code. The kind given to the callback
 * decides how the service's answer becomes the task result.
 */
package app.games2;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.GamesStatusUtils;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;
import app.games.bridge.StatusCompletionCallback;

/**
 * One class serves three requests on one id (server client id, leaderboard id, player id), chosen
 * by operation. call maps an outer code to an inner one that accept runs: 2 becomes 1, 4 becomes
 * 3, anything else becomes 5.
 */
public final class IdRequestCall implements RemoteCall, RemoteOperation {

    public final int operation;
    /**
     * Passed unchanged to the inner instance and then sent as an int.
     */
    public final boolean flag;
    /**
     * Sent exactly as given; the service reads it as the second field of the parcel.
     */
    public final String name;

    /**
     * The arguments come as (name, flag, operation), which differs from the field order.
     */
    public IdRequestCall(String name, boolean flag, int operation) {

        this.operation = operation;
        this.name = name;
        this.flag = flag;
    }

    @Override
    public Task call(GoogleApi googleApi) {

        // Only operation 2 goes out as a write; 4 and all other values go as reads.
        switch (this.operation) {

            case 2:
                // Inner 1 is sent with code 27003. Its callback kind 10 completes the task with
                // the bare auth code when the answer comes through onServerAuthCode.
                return googleApi.doWrite(
                        TaskApiCall.builder()
                                .run(new IdRequestCall(this.name, this.flag, 1))
                                .setMethodKey(6699)
                                .build());
            case 4:
                // Inner 3 uses callback kind 12, which completes with the first Leaderboard row
                // wrapped in AnnotatedData.
                return googleApi.doRead(
                        TaskApiCall.builder()
                                .run(new IdRequestCall(this.name, this.flag, 3))
                                .setMethodKey(6702)
                                .build());
            // Any value other than 2 and 4 lands here, including the inner codes 1, 3 and 5.
            default:
                // Inner 5 uses callback kind 2, which completes with the first Player row wrapped
                // in AnnotatedData.
                return googleApi.doRead(
                        TaskApiCall.builder()
                                .run(new IdRequestCall(this.name, this.flag, 5))
                                .setMethodKey(6711)
                                .build());
        }
    }

    @Override
    public void accept(Object connectionClientObj, Object taskSource) throws RemoteException {

        int operation = this.operation;
        // The flag goes over the wire as an int: 1 for true, 0 for false.
        int flag = this.flag ? 1 : 0;
        String name = this.name;

        // Codes 3 and 1 have their own branches; 5 and any other value take the default branch.
        switch (operation) {

            case 3:
                TaskCompletionSource snapshotMetadataSource = (TaskCompletionSource) taskSource;
                ConnectionClient snapshotClient3 = (ConnectionClient) connectionClientObj;
                try {
                    com.google.android.gms.internal.play_billing.o_2 snapshotClient3Stub =
                            (ServiceProxy) snapshotClient3.getService();
                    // Each branch gives its callback a different second argument: 12 here, 10 and
                    // 2 in the others.
                    StatusCompletionCallback callback3 = new StatusCompletionCallback(snapshotMetadataSource, 12);
                    Parcel parcel3 = snapshotClient3Stub.e();
                    // Every branch writes callback, name, then flag; the remote side reads them in
                    // that order.
                    parcel3.writeStrongBinder(callback3);
                    parcel3.writeString(name);
                    parcel3.writeInt(flag);
                    // Service code 6504 belongs to this branch alone; the answer comes back
                    // through callback3, not through this method.
                    snapshotClient3Stub.g(6504, parcel3);

                } catch (SecurityException se) {
                    GamesStatusUtils.zza(snapshotMetadataSource, se);
                }
                return;
            // This branch has no SecurityException catch, so such an exception propagates to the
            // caller instead of reaching the task source.
            case 1:
                TaskCompletionSource voidTask = (TaskCompletionSource) taskSource;
                ConnectionClient snapshotClient1 = (ConnectionClient) connectionClientObj;
                com.google.android.gms.internal.play_billing.o_2 s1 = (ServiceProxy) snapshotClient1.getService();
                // Kind 10 means an auth-code answer completes the task with the code string alone,
                // not an AuthResponse.
                StatusCompletionCallback callback1 = new StatusCompletionCallback(voidTask, 10);
                Parcel parcel1 = s1.e();
                parcel1.writeStrongBinder(callback1);
                parcel1.writeString(name);
                parcel1.writeInt(flag);
                s1.g(27003, parcel1);
                return;
            default:
                TaskCompletionSource snapshotMetadataSource2 = (TaskCompletionSource) taskSource;
                ConnectionClient snapshotClient2 = (ConnectionClient) connectionClientObj;
                try {
                    com.google.android.gms.internal.play_billing.o_2 snapshotClient2Stub =
                            (ServiceProxy) snapshotClient2.getService();
                    // Kind 2: an empty answer still succeeds, as AnnotatedData around null,
                    // because first returns null when there are no rows.
                    StatusCompletionCallback callback2 = new StatusCompletionCallback(snapshotMetadataSource2, 2);
                    Parcel parcel2 = snapshotClient2Stub.e();
                    parcel2.writeStrongBinder(callback2);
                    parcel2.writeString(name);
                    parcel2.writeInt(flag);
                    // Example: call() with operation 7 builds inner 5, which lands here and sends
                    // code 13006.
                    snapshotClient2Stub.g(13006, parcel2);

                } catch (SecurityException se) {

                    // A SecurityException fails the task instead of escaping accept.
                    GamesStatusUtils.zza(snapshotMetadataSource2, se);
                }
        }
    }
}
