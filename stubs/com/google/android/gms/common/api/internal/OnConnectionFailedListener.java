// Stand-in for the services client platform's failure listener: a client reports here that its service could not be bound.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
	void onConnectionFailed(ConnectionResult result);
}
