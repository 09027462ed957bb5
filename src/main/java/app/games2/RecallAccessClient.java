/*
 * Registers the recall access API under its own client key and sends each write as a TaskApiCall
 * with method key 6737.
 */
package app.games2;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayerGameActivity;

/**
 * GoogleApi for recall access writes. Its clients are SignInServiceClient instances made by
 * OptionsClientBuilder.
 */
public final class RecallAccessClient extends GoogleApi {
    public static final Api API;

    static {
        // The typed key matches this API to SignInServiceClient instances, which
        // OptionsClientBuilder creates.
        Api.ClientKey<SignInServiceClient> clientKey = new Api.ClientKey<>();
        OptionsClientBuilder optionsClientBuilder = new OptionsClientBuilder();
        API = new Api<>(UnityPlayerGameActivity.a("063126333A102621204B2C2669000002"), optionsClientBuilder, clientKey);
    }

    /**
     * z does two jobs: it sets auto-resolve of missing features, and it picks the path. When true
     * the call goes through doWrite, and when false through doBestEffortWrite.
     */
    public final Task writeRecallAccess(RecallAccessData recallAccessData, boolean z) {
        TaskApiCall.Builder builderSetAutoResolveMissingFeatures = TaskApiCall.builder().run(new androidx.emoji2.text.p_2(this, 15, recallAccessData)).setMethodKey(6737).setAutoResolveMissingFeatures(z);
        return z ? doWrite(builderSetAutoResolveMissingFeatures.build()) : doBestEffortWrite(builderSetAutoResolveMissingFeatures.build());
    }

    public RecallAccessClient(Context context, Api api, Api.ApiOptions options, GoogleApi.Settings settings) {
        super(context, api, options, settings);
    }
}
