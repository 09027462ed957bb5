// Stand-in: the games status helpers that fail a task with an ApiException.
package com.google.android.gms.games;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GamesStatusUtils {
    /**
     * The service refused the call (the client is not signed in): sign-in required.
     */
    public static void zza(TaskCompletionSource source, SecurityException exception) {
        zzb(source, CommonStatusCodes.SIGN_IN_REQUIRED);
    }

    public static void zzb(TaskCompletionSource source, int statusCode) {
        source.setException(new ApiException(zzj.zza(statusCode)));
    }
}
