/*
 * Defines the Api descriptor for this client and a GoogleApi subclass bound to it. The static
 * block pairs a fresh ClientKey with a GamesClientBuilder, so GoogleApi instances built on
 * GAMES_API get their client from that builder as a GamesServiceClient. The Api name is the string
 * returned by UnityPlayerGameActivity.a.
 */
package app.games;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.unity3d.player.UnityPlayerGameActivity;

public final class GamesApiClient extends GoogleApi {

    public static final Api GAMES_API;

    static {
        Api.ClientKey<GamesServiceClient> clientKey = new Api.ClientKey<>();
        GamesClientBuilder clientBuilder = new GamesClientBuilder();
        GAMES_API = new Api<>(UnityPlayerGameActivity.a("063126333A12393F1D4620203322253F2567121906"), clientBuilder, clientKey);
    }

    public GamesApiClient(Activity activity, Api api, Api.ApiOptions apiOptions, Settings settings) {
        super(activity, api, apiOptions, settings);
    }

    public GamesApiClient(Context context, Api api, Api.ApiOptions apiOptions, Settings settings) {
        super(context, api, apiOptions, settings);
    }
}
