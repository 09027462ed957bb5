/*
 * Builds the connection client for GAMES_API.
 */
package app.games;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

public final class GamesClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
        // The options object is ignored. The int 1, the context, looper and settings, and both
        // callbacks pass straight into GamesServiceClient, which forwards them unchanged to
        // GmsClient.
        return new GamesServiceClient(context, looper, 1, clientSettings, callbacks, listener);
    }

}
