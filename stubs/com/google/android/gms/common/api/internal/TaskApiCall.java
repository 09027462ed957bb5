// Stand-in for the services client platform's TaskApiCall: a RemoteCall with its method key and required features.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

public final class TaskApiCall<A, R> {
	public final RemoteCall call;
	public final Feature[] features;
	public final boolean autoResolveMissingFeatures;
	public final int methodKey;

	TaskApiCall(Builder<A, R> builder) {
		this.call = builder.call;
		this.features = builder.features;
		this.autoResolveMissingFeatures = builder.autoResolveMissingFeatures;
		this.methodKey = builder.methodKey;
	}

	public static <A, R> Builder<A, R> builder() {
		return new Builder<>();
	}

	public static final class Builder<A, R> {
		RemoteCall call;
		Feature[] features;
		boolean autoResolveMissingFeatures = true;
		int methodKey;

		public Builder<A, R> run(RemoteCall<A, ?> call) {
			this.call = call;
			return this;
		}

		public Builder<A, R> setFeatures(Feature... features) {
			this.features = features;
			return this;
		}

		public Builder<A, R> setAutoResolveMissingFeatures(boolean autoResolve) {
			this.autoResolveMissingFeatures = autoResolve;
			return this;
		}

		public Builder<A, R> setMethodKey(int methodKey) {
			this.methodKey = methodKey;
			return this;
		}

		public TaskApiCall<A, R> build() {
			return new TaskApiCall<>(this);
		}
	}
}
