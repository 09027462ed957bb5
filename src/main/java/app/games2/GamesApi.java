/*
 * A GoogleApi whose static API pairs a SnapshotImpliedScopes client builder with a fresh client
 * key, and the key matches this API to its clients. createClientSettingsBuilder hands back the
 * superclass builder without changing it.
 */
package app.games2;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.games.zzi;
import com.unity3d.player.UnityPlayerGameActivity;

public final class GamesApi extends GoogleApi {
    public static final Api API;

    static {
        SnapshotImpliedScopes client = new SnapshotImpliedScopes();
        Api.ClientKey clientKey = new Api.ClientKey<>();
        API = new Api<>(UnityPlayerGameActivity.a("063126333A7D081F07"), client, clientKey);
    }

    @Override // com.google.android.gms.common.api.GoogleApi
    public final com.google.android.gms.common.internal.ClientSettings.Builder createClientSettingsBuilder() {
        com.google.android.gms.common.internal.ClientSettings.Builder clientSettingsBuilder = super.createClientSettingsBuilder();
        // getApiOptions can be null here, so the cast to zzi only happens when options are
        // present.
        if (getApiOptions() != null) {
            String value = ((zzi) getApiOptions()).zzk;
        }
        return clientSettingsBuilder;
    }

    public GamesApi(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
