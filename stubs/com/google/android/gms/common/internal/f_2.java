// Stand-in for the services client platform's sign-out callback.
package com.google.android.gms.common.internal;

public interface f_2 {
	void onSignOutComplete();
}
