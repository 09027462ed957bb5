package app.games2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;

/**
 * Builds the client for RecallAccessClient.API. The options must be a ClientOptions, or the cast
 * throws ClassCastException.
 */
public final class OptionsClientBuilder extends Api.AbstractClientBuilder {
    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings clientSettings, Object options, ConnectionCallbacks callbacks, OnConnectionFailedListener onFailListener) {
        return new SignInServiceClient(context, looper, clientSettings, (ClientOptions) options, callbacks, onFailListener);
    }
}
