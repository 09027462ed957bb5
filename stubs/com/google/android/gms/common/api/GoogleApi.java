// Stand-in for the services client platform's GoogleApi: builds, connects and calls its Api's client.
// It builds the client with the Api's builder, has it bind the service, and runs each call's RemoteCall with the connected
// client and a TaskCompletionSource on the main looper; a RemoteException, a failed connection or a connection lost during
// a call fails the task with an ApiException, and any other exception the call throws fails it as it is.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashMap;

public class GoogleApi<O extends Api.ApiOptions> {
	public static class Settings {
		public static final Settings DEFAULT_SETTINGS = new Settings();
	}

	private final Context context;
	private final Api<O> api;
	private final O options;
	/**
	 * Calls run on the main looper in this stub, unlike the real GoogleApi, which hands them to
	 * its manager's own background handler thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Connection connection = new Connection();
	private final HashMap<ListenerHolder.ListenerKey, RegistrationMethods> registrations = new HashMap<>();
	// Calls waiting for the connection, and calls sent whose task is not complete yet; both only touched on the looper.
	private final ArrayList<Object[]> waiting = new ArrayList<>();
	private final ArrayList<TaskCompletionSource> running = new ArrayList<>();
	private Api.Client client;

	public GoogleApi(Activity activity, Api<O> api, O options, Settings settings) {
		this((Context) activity, api, options, settings);
	}

	// The client gets this context as it is: an activity stays an activity.
	public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
		this.context = context;
		this.api = api;
		this.options = options;
	}

	public O getApiOptions() {
		return this.options;
	}

	protected ClientSettings.Builder createClientSettingsBuilder() {
		return new ClientSettings.Builder();
	}

	/**
	 * doRead, doWrite and doBestEffortWrite all schedule alike in this stub, while the real
	 * GoogleApi passes each kind on to its manager separately.
	 */
	public <A, R> Task<R> doRead(TaskApiCall<A, R> call) {
		return schedule(call.call);
	}

	public <A, R> Task<R> doWrite(TaskApiCall<A, R> call) {
		return schedule(call.call);
	}

	public <A, R> Task<R> doBestEffortWrite(TaskApiCall<A, R> call) {
		return schedule(call.call);
	}

	public <L> ListenerHolder<L> registerListener(L listener, String listenerType) {
		return ListenerHolders.createListenerHolder(listener, this.handler.getLooper(), listenerType);
	}

	// The register call runs with a TaskCompletionSource<Void>; the registration is kept under its listener key.
	public Task<Void> doRegisterEventListener(RegistrationMethods methods) {
		synchronized (this.registrations) {
			this.registrations.put(methods.register.getListenerKey(), methods);
		}
		return schedule(methods.register.call);
	}

	// The unregister call runs with a TaskCompletionSource<Boolean> and the holder is cleared; an unknown key gives false.
	public Task<Boolean> doUnregisterEventListener(ListenerHolder.ListenerKey key) {
		RegistrationMethods methods;
		synchronized (this.registrations) {
			methods = this.registrations.remove(key);
		}
		if (methods == null) {
			return Tasks.forResult(false);
		}
		methods.register.holder.clear();
		return schedule(methods.unregister);
	}

	<R> Task<R> schedule(RemoteCall call) {
		TaskCompletionSource<R> source = new TaskCompletionSource<>();
		this.handler.post(() -> run(call, source));
		return source.getTask();
	}

	private void run(RemoteCall call, TaskCompletionSource source) {
		if (this.client == null) {
			this.client = this.api.builder.buildClient(this.context, this.handler.getLooper(), createClientSettingsBuilder().build(), this.options, this.connection, this.connection);
		}
		if (this.client.isConnected()) {
			send(call, source);
		} else {
			this.waiting.add(new Object[]{call, source});
			this.client.connect();
		}
	}

	private void send(RemoteCall call, TaskCompletionSource source) {
		try {
			call.accept(this.client, source);
		} catch (RemoteException e) {
			source.trySetException(new ApiException(new Status(CommonStatusCodes.REMOTE_EXCEPTION, e.toString())));
		} catch (RuntimeException e) {
			source.trySetException(e);
		}
		this.running.removeIf(s -> s.getTask().isComplete());
		if (!source.getTask().isComplete()) {
			this.running.add(source);
		}
	}

	private static void fail(Iterable<TaskCompletionSource> sources, int statusCode) {
		for (TaskCompletionSource source : sources) {
			source.trySetException(new ApiException(new Status(statusCode)));
		}
	}

	private final class Connection implements ConnectionCallbacks, OnConnectionFailedListener {
		@Override
		public void onConnected(Bundle hint) {
			ArrayList<Object[]> calls = new ArrayList<>(waiting);
			waiting.clear();
			for (Object[] call : calls) {
				send((RemoteCall) call[0], (TaskCompletionSource) call[1]);
			}
		}

		@Override
		public void onConnectionSuspended(int cause) {
			ArrayList<TaskCompletionSource> sources = new ArrayList<>(running);
			running.clear();
			fail(sources, CommonStatusCodes.CONNECTION_SUSPENDED_DURING_CALL);
		}

		@Override
		public void onConnectionFailed(ConnectionResult result) {
			ArrayList<TaskCompletionSource> sources = new ArrayList<>();
			for (Object[] call : waiting) {
				sources.add((TaskCompletionSource) call[1]);
			}
			waiting.clear();
			fail(sources, CommonStatusCodes.API_NOT_CONNECTED);
		}
	}
}
