// Stand-in for the services client platform's client settings builder (GoogleApi.createClientSettingsBuilder).
package com.google.android.gms.common.internal;

public class h_2 {
	// One object serves callers of either name.
	public i_2 build() {
		return new ClientSettings();
	}
}
