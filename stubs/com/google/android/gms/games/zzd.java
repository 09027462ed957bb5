// Stand-in: the games feature constants (recall, the games service, the batched writes).
package com.google.android.gms.games;

import com.google.android.gms.common.b_2;

public final class zzd {
    public static final b_2 zze = new b_2("games_recall", 1L);
    public static final b_2 zzg = new b_2("games_service", 1L);
    public static final b_2 zzj = new b_2("games_batched_writes", 1L);
}
