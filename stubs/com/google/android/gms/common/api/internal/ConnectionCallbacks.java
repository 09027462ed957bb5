// Stand-in for the services client platform's connection callbacks: a client reports here that its service is bound or lost.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public interface ConnectionCallbacks {
	void onConnected(Bundle hint);

	void onConnectionSuspended(int cause);
}
