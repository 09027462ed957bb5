// Stand-in for the services client platform's status callback binder: the service calls onResult(Status) on it.
package com.google.android.gms.common.api.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public interface IStatusCallback extends IInterface {
	String DESCRIPTOR = IStatusCallback.class.getName();

	void onResult(Status status) throws RemoteException;

	abstract class Stub extends Binder implements IStatusCallback {
		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		public static IStatusCallback asInterface(IBinder binder) {
			if (binder == null) {
				return null;
			}
			IInterface local = binder.queryLocalInterface(DESCRIPTOR);
			return local instanceof IStatusCallback ? (IStatusCallback) local : new Proxy(binder);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			if (code != FIRST_CALL_TRANSACTION) {
				return super.onTransact(code, data, reply, flags);
			}
			data.enforceInterface(DESCRIPTOR);
			onResult(data.readTypedObject(Status.CREATOR));
			return true;
		}
	}

	final class Proxy implements IStatusCallback {
		private final IBinder binder;

		Proxy(IBinder binder) {
			this.binder = binder;
		}

		@Override
		public IBinder asBinder() {
			return this.binder;
		}

		@Override
		public void onResult(Status status) throws RemoteException {
			Parcel data = Parcel.obtain();
			data.writeInterfaceToken(DESCRIPTOR);
			data.writeTypedObject(status, 0);
			try {
				this.binder.transact(Binder.FIRST_CALL_TRANSACTION, data, null, Binder.FLAG_ONEWAY);
			} finally {
				data.recycle();
			}
		}
	}
}
