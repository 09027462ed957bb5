/*
 * requestRecallAccess builds a TaskApiCall with method key 6742, the zzd.zze features and
 * auto-resolve turned off. It then chains that call with onSuccessTask behind
 * SignInManager.callOnMainThread, so if the sign-in task fails the returned task fails with the
 * same exception.
 */
package app.games2;

import android.app.Activity;
import android.content.Context;

import app.calls.ApiCallTask;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.games.RecallClient;
import com.google.android.gms.games.zzd;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayerGameActivity;

/**
 * A RecallClient backed by GamesClientConnector with no options. Every request first runs the
 * sign-in step on the main thread.
 */
public final class RecallClientImpl extends GoogleApi implements RecallClient {
    public static final Api API;
    /**
     * The sign-in manager given at construction; each request wraps it in a GamesRequestRunner.
     */
    public final SignInManager helper;

    static {
        Api.ClientKey<GamesClientConnector> clientKey = new Api.ClientKey<>();
        NoOptionsClientBuilder noOptionsClientBuilder = new NoOptionsClientBuilder();
        API = new Api<>(UnityPlayerGameActivity.a("13352837253F670E1E67"), noOptionsClientBuilder, clientKey);
    }

    public RecallClientImpl(Activity activity, SignInManager signInManager) {
        // The activity serves as the context, and NO_OPTIONS is the value that
        // NoOptionsClientBuilder casts to NoOptions.
        super((Context) activity, API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.helper = signInManager;
    }

    @Override // com.google.android.gms.games.RecallClient
    public final Task requestRecallAccess() {
        // The call is built before the sign-in step starts, and the onSuccessTask continuation
        // receives it; its run step is an ApiCallTask given 23 and this client.
        TaskApiCall taskApiCallBuild = TaskApiCall.builder().setMethodKey(6742).setAutoResolveMissingFeatures(false).setFeatures(zzd.zze).run(new ApiCallTask(23, this)).build();
        SignInManager signInManager = this.helper;
        // getClass throws NullPointerException if helper is null, which happens before any sign-in
        // work starts.
        signInManager.getClass();
        return SignInManager.callOnMainThread(new GamesRequestRunner(signInManager, 1)).onSuccessTask(new androidx.emoji2.text.p_2(this, 14, taskApiCallBuild));
    }
}
