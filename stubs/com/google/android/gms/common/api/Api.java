// Stand-in for the services client platform's Api: a name, the builder that makes its client, and its key.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.Collections;
import java.util.List;

public final class Api<O extends Api.ApiOptions> {
	public final String name;
	public final AbstractClientBuilder<?, O> builder;
	public final ClientKey<?> key;

	public <C extends Client> Api(String name, AbstractClientBuilder<C, O> builder, ClientKey<C> key) {
		this.name = name;
		this.builder = builder;
		this.key = key;
	}

	public interface ApiOptions {
		NoOptions NO_OPTIONS = new NoOptions();

		interface Optional extends ApiOptions {
		}

		final class NoOptions implements ApiOptions {
			private NoOptions() {
			}
		}
	}

	public interface AnyClient {
	}

	// A client binds its service on connect(); isConnected() once the service interface is there.
	public interface Client extends AnyClient {
		void connect();

		boolean isConnected();
	}

	public static final class ClientKey<C extends Client> {
	}

	public abstract static class AbstractClientBuilder<T extends Client, O> {
		public abstract T buildClient(Context context, Looper looper, ClientSettings settings, O options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener);

		public List<Scope> getImpliedScopes(O options) {
			return Collections.emptyList();
		}
	}
}
