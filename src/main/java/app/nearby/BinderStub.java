/*
 * Base for service-side binders. It registers itself under a descriptor; then, for each incoming
 * call, it checks the caller's interface token, lets handleTransaction read the arguments and
 * marks the reply as exception-free.
 */
package app.nearby;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Service side of a binder interface: checks the interface token of each call and hands the
 * rest of the parcel to handleTransaction, which reads what it knows and says whether it did.
 */
public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION belong to the system, such as interface queries, and
        // go to Binder without a token check.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // Throws SecurityException when the token differs from the descriptor given to
        // attachInterface.
        data.enforceInterface(getInterfaceDescriptor());
        // An unhandled code returns false, and nothing is written to reply.
        if (!handleTransaction(code, data, reply, flags)) {
            return false;
        }
        // reply can be null, as for one-way calls.
        if (reply != null) {
            reply.writeNoException();
        }
        return true;
    }
}
