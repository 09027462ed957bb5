/*
 * Asks the service for an Intent as a read request with method key 6719, passing an account name,
 * two flags and a page size. accept() writes those four values into the parcel from e() and sends
 * it with f and code 12001. It then reads a typed Intent from the reply and completes the task
 * with it. No exception is caught here, so a RemoteException or SecurityException from the service
 * call propagates out of accept.
 */
package app.games2;

import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.games.bridge.ConnectionClient;
import app.games.bridge.ServiceProxy;

public final class ShowIntentCall implements RemoteCall, RemoteOperation {
    public final String accountName;
    public final boolean allowAddAccount;
    public final boolean forceResolve;
    public final int pageSize;

    public ShowIntentCall(String accountName, boolean allowAddAccount, boolean forceResolve, int pageSize) {
        this.accountName = accountName;
        this.allowAddAccount = allowAddAccount;
        this.forceResolve = forceResolve;
        this.pageSize = pageSize;
    }

    @Override
    public final Task call(GoogleApi googleApi) {
        return googleApi.doRead(TaskApiCall.builder().run(new ShowIntentCall(accountName, allowAddAccount, forceResolve, pageSize)).setMethodKey(6719).build());
    }

    @Override
    public final void accept(Object clientObject, Object sourceObject) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) sourceObject;
        com.google.android.gms.internal.play_billing.o_2 service = (ServiceProxy) ((ConnectionClient) clientObject).getService();
        Parcel parcel = service.e();
        parcel.writeString(this.accountName);
        int marker = ParcelHelper.marker;
        // Booleans go as ints, 1 for true and 0 for false, so allowAddAccount=true with
        // forceResolve=false writes 1 then 0.
        parcel.writeInt(this.allowAddAccount ? 1 : 0);
        parcel.writeInt(this.forceResolve ? 1 : 0);
        parcel.writeInt(this.pageSize);
        // The write order (string, int, int, int) must match what the service reads for code
        // 12001.
        Parcel reply = service.f(12001, parcel);
        Intent intent = (Intent) ParcelHelper.readTypedObject(reply, Intent.CREATOR);
        // The Intent is read before the reply is recycled, so nothing here touches the reply
        // afterwards.
        reply.recycle();
        taskCompletionSource.setResult(intent);
    }
}
