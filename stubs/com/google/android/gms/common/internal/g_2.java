// Stand-in for the services client platform's base client: binds its service and holds the service interface.
// connect() binds with Context.bindService (the client's getStartServiceAction() in this app's package, its service request
// extras as the intent's extras) and turns the binder into the service interface with createServiceInterface(); the
// callbacks hear of the connection, its failure or its loss.
package com.google.android.gms.common.internal;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public abstract class g_2 implements Api.Client {
	private final Context context;
	private final ConnectionCallbacks callbacks;
	private final OnConnectionFailedListener failureListener;
	private ServiceConnection connection;
	private volatile IInterface service;

	public g_2(Context context, Looper looper, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
		this.context = context;
		this.callbacks = callbacks;
		this.failureListener = failureListener;
	}

	public abstract String getServiceDescriptor();

	public abstract String getStartServiceAction();

	public abstract IInterface createServiceInterface(IBinder binder);

	public Feature[] getApiFeatures() {
		return new Feature[0];
	}

	public int getMinApkVersion() {
		// 0 accepts any services version, where the library's default asks for the version the
		// client library was built against.
		return 0;
	}

	public Bundle getGetServiceRequestExtraArgs() {
		return new Bundle();
	}

	public boolean usesClientTelemetry() {
		return false;
	}

	public boolean requiresGooglePlayServices() {
		return true;
	}

	// Runs once the service interface is there, before the callbacks hear of the connection.
	protected void onConnectedLocked(IInterface service) {
	}

	public Context getContext() {
		return this.context;
	}

	// The service interface while connected, else null.
	public IInterface getService() {
		// Null when not connected, where the library's getService() throws instead.
		return this.service;
	}

	@Override
	public boolean isConnected() {
		return this.service != null;
	}

	// Binds once; a service that does not bind, or binds to no interface, is a failed connection.
	@Override
	public void connect() {
		if (this.connection != null) {
			return;
		}
		this.connection = new ServiceConnection() {
			@Override
			public void onServiceConnected(ComponentName name, IBinder binder) {
				service = createServiceInterface(binder);
				if (service == null) {
					context.unbindService(this);
					connection = null;
					failureListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_INVALID));
				} else {
					onConnectedLocked(service);
					callbacks.onConnected(null);
				}
			}

			@Override
			public void onServiceDisconnected(ComponentName name) {
				service = null;
				callbacks.onConnectionSuspended(1);
			}
		};
		// The library's client binds this action in the Google Play services package, not in the
		// app's own.
		Intent intent = new Intent(getStartServiceAction()).setPackage(this.context.getPackageName()).putExtras(getGetServiceRequestExtraArgs());
		if (!this.context.bindService(intent, this.connection, Context.BIND_AUTO_CREATE)) {
			this.connection = null;
			this.failureListener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
		}
	}
}
