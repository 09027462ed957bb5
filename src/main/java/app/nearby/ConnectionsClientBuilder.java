/*
 * Each buildClient call makes a new NearbyClient from the context and looper it is given, plus the
 * connection callbacks and failure listener, which go straight to the NearbyClient constructor.
 */
package app.nearby;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

/**
 * Builds the connections service client for NearbyConnectionsClient.API.
 */
public final class ConnectionsClientBuilder extends Api.AbstractClientBuilder<NearbyClient, Api.ApiOptions.NoOptions> {
    @Override
    public final NearbyClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        return new NearbyClient(context, looper, callbacks, failureListener);
    }
}
