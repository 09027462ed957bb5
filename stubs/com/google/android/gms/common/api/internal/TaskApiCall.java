// Stand-in for the services client platform's TaskApiCall: the RemoteCall a GoogleApi call runs. Method keys and
// required features are taken and not checked (the stand-in service serves every feature).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

public final class TaskApiCall<A, R> {
	public final RemoteCall call;

	TaskApiCall(Builder<A, R> builder) {
		this.call = builder.call;
	}

	public static <A, R> Builder<A, R> builder() {
		return new Builder<>();
	}

	public static final class Builder<A, R> {
		RemoteCall call;

		public Builder<A, R> run(RemoteCall<A, ?> call) {
			this.call = call;
			return this;
		}

		public Builder<A, R> setFeatures(Feature... features) {
			return this;
		}

		public Builder<A, R> setAutoResolveMissingFeatures(boolean autoResolve) {
			return this;
		}

		public Builder<A, R> setMethodKey(int methodKey) {
			return this;
		}

		/**
		 * build() accepts a builder that never had run() called, where the library's builder fails
		 * with IllegalArgumentException.
		 */
		public TaskApiCall<A, R> build() {
			return new TaskApiCall<>(this);
		}
	}
}
