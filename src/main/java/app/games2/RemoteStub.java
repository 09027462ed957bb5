/*
 * Base for callback binders: the constructor registers this object as the local interface for its
 * descriptor, and onTransact passes user transactions to the subclass's three-argument handler
 * after the interface token is checked.
 */
package app.games2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A callback binder the service calls back on. Each call is checked against the descriptor, when
 * there is one, and handed to onTransact(code, data, reply).
 */
public abstract class RemoteStub extends Binder implements IInterface {
    public final String descriptor;

    public RemoteStub(String descriptor) {
        this.descriptor = descriptor;
        if (descriptor != null) {
            // Registration makes queryLocalInterface on this binder return this object for the
            // descriptor.
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions, which Binder's own onTransact
        // handles.
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        // With a null descriptor no token is read, so the data must not start with one.
        if (descriptor != null) {
            data.enforceInterface(descriptor);
        }
        return onTransact(code, data, reply);
    }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply);
}
