// Stand-in: the games status factory.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Status;

public final class zzj {
    public static Status zza(int statusCode) {
        return new Status(statusCode);
    }
}
