// Stand-in for the services client platform's GmsClient: the base client built with client settings.
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public abstract class GmsClient extends g_2 {
	public GmsClient(Context context, Looper looper, int serviceId, ClientSettings settings, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
		// serviceId and settings are dropped here; the library's client keeps both.
		super(context, looper, callbacks, failureListener);
	}
}
