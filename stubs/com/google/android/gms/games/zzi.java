// Stand-in: the games API options that GamesApi and its client read.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Api;

public class zzi implements Api.ApiOptions.Optional {
    public final String zzk;
    public final Flags zzn;

    public zzi(String zzk, Flags zzn) {
        this.zzk = zzk;
        this.zzn = zzn;
    }

    public static final class Flags {
        /**
         * Window information goes to the service once only.
         */
        public final boolean b;

        public Flags(boolean b) {
            this.b = b;
        }
    }
}
