// Stand-in for the services client platform's RemoteCall: one call on a connected client, completing the given source.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<T, U> {
	void accept(T client, U source) throws RemoteException;
}
