// Stand-in for the services client platform's RegistrationMethods: a listener holder with the RemoteCalls that register and unregister it
// (method key and features are taken and not checked).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

public final class RegistrationMethods {
	public final RegisterListenerMethod register;
	public final RemoteCall unregister;

	RegistrationMethods(Builder builder) {
		this.register = new RegisterListenerMethod(builder.holder, builder.register);
		this.unregister = builder.unregister;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static final class RegisterListenerMethod {
		public final ListenerHolder holder;
		public final RemoteCall call;

		RegisterListenerMethod(ListenerHolder holder, RemoteCall call) {
			this.holder = holder;
			this.call = call;
		}

		public ListenerHolder.ListenerKey getListenerKey() {
			return this.holder.getListenerKey();
		}
	}

	public static final class Builder {
		ListenerHolder holder;
		RemoteCall register;
		RemoteCall unregister;

		public Builder withHolder(ListenerHolder holder) {
			this.holder = holder;
			return this;
		}

		public Builder register(RemoteCall register) {
			this.register = register;
			return this;
		}

		public Builder unregister(RemoteCall unregister) {
			this.unregister = unregister;
			return this;
		}

		public Builder setFeatures(Feature... features) {
			return this;
		}

		public Builder setMethodKey(int methodKey) {
			return this;
		}

		/**
		 * Builds without checking that the holder and both calls are set, unlike the real builder,
		 * which rejects a missing one.
		 */
		public RegistrationMethods build() {
			return new RegistrationMethods(this);
		}
	}
}
