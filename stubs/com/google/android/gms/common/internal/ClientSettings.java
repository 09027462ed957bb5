// Stand-in for the services client platform's client settings (nothing reads them yet) and their builder
// (GoogleApi.createClientSettingsBuilder).
package com.google.android.gms.common.internal;

public class ClientSettings {
	public static class Builder {
		public ClientSettings build() {
			return new ClientSettings();
		}
	}
}
