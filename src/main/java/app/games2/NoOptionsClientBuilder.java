/*
 * A client builder that ignores its options apart from a cast and always returns a
 * GamesClientConnector, passing the value 1 along with the context, looper, settings and
 * callbacks.
 */
package app.games2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

public final class NoOptionsClientBuilder extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, Object noOptions, ConnectionCallbacks callbacks, OnConnectionFailedListener onFailListener) {
        // The cast throws ClassCastException if the API was set up with options that are not a
        // NoOptions instance.
        Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) noOptions;
        return new GamesClientConnector(context, looper, 1, clientSettings, callbacks, onFailListener);
    }
}
