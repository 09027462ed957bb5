// Stand-in for the services client platform's legacy GoogleApiClient: runs legacy calls on their Api's client.
// execute connects the client the way GoogleApi does; a call that cannot be sent gets the failure status as its result.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.common.api.internal.BaseImplementation;

import java.util.HashMap;

public class GoogleApiClient {
	private final Context context;
	private final HashMap<Api, GoogleApi> apis = new HashMap<>();

	/**
	 * Built directly from a context in this stub; the real GoogleApiClient is abstract and is made
	 * through its Builder.
	 */
	public GoogleApiClient(Context context) {
		this.context = context;
	}

	public <T extends BaseImplementation.ApiMethodImpl> T execute(T call) {
		GoogleApi api;
		synchronized (this.apis) {
			api = this.apis.get(call.api);
			if (api == null) {
				api = new GoogleApi(this.context, call.api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
				this.apis.put(call.api, api);
			}
		}
		api.schedule((client, source) -> {
			call.run((Api.AnyClient) client);
			((com.google.android.gms.tasks.TaskCompletionSource) source).trySetResult(null);
		}).addOnFailureListener(e -> call.setFailedResult(((ApiException) e).getStatus()));
		return call;
	}
}
