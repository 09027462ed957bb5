/*
 * Base for client-side binder proxies. obtainParcel starts a request stamped with the descriptor,
 * and the caller writes its arguments. sendTransaction then sends and recycles it, so each parcel
 * serves one call.
 */
package app.nearby;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface: a parcel starts with the interface token, and one send
 * method transacts it, reads the remote exception from the reply and recycles both.
 */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        // A stub such as BinderStub checks this token with enforceInterface before it reads any
        // argument.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    public final void sendTransaction(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make this a blocking call that waits for the reply.
            this.remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply. The finally block still
            // recycles both parcels, so data must not be touched after this call.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
