// Stand-in for the services library's binder proxy base: builds request parcels and sends them to the service.
// e() starts a request parcel with the interface token, f() sends it and returns the reply, g() sends it and drops the
// reply; both read the service's exception from the reply and recycle the request.
package com.google.android.gms.internal.play_billing;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class o_2 implements IInterface {
	public final IBinder a;
	public final String b;

	public o_2(IBinder binder, String descriptor, int kind) {
		this.a = binder;
		this.b = descriptor;
	}

	@Override
	public final IBinder asBinder() {
		return this.a;
	}

	public final Parcel e() {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(this.b);
		return data;
	}

	public final Parcel f(int code, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			this.a.transact(code, data, reply, 0);
			reply.readException();
		} finally {
			data.recycle();
		}
		return reply;
	}

	public final void g(int code, Parcel data) throws RemoteException {
		f(code, data).recycle();
	}
}
