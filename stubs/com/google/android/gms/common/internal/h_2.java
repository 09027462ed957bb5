// Stand-in for the services client platform's client settings builder (GoogleApi.createClientSettingsBuilder).
package com.google.android.gms.common.internal;

public class h_2 {
	public i_2 build() {
		return new i_2();
	}
}
