/*
 * Binder stub that handles only transaction 1. It reads a Status, checks that nothing follows it,
 * and settles the subclass's completer through TaskUtil.
 */
package app.nearby;

import android.os.Parcel;
import app.games2.ParcelHelper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;

/**
 * Base of StatusTaskCallback: transaction 1 carries a Status, which completes StatusTaskCallback's
 * task with no value, or fails it with an ApiException.
 */
public abstract class StatusTaskCallbackStub extends BinderStub {
    public StatusTaskCallbackStub(String descriptor) {
        super(descriptor);
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        Status status = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        // The cast requires every subclass to be a StatusTaskCallback; the null is the value a
        // successful task receives.
        TaskUtil.trySetResultOrApiException(status, null, ((StatusTaskCallback) this).completer);
        return true;
    }
}
