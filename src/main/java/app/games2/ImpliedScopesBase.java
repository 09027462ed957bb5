/*
 * Builder the Api machinery calls to create the connected client; buildClient hands its context,
 * looper, settings, callbacks and cast options straight to a new ConnectionClient.
 */
package app.games2;

import android.content.Context;
import android.os.Looper;

import app.games.bridge.ConnectionClient;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.games.zzi;

/**
 * Builds the main games client for GamesApi.API; the options must be a zzi.
 */
public abstract class ImpliedScopesBase extends Api.AbstractClientBuilder {
    @Override
    public final ConnectionClient buildClient(Context context, Looper looper, ClientSettings settings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener failureListener) {
        // The cast throws ClassCastException when options are of another type, so the Api built on
        // this builder must be given matching options.
        return new ConnectionClient(context, looper, settings, (zzi) options, callbacks, failureListener);
    }
}
