// Stand-in: the games feature constants (recall, the games service, the batched writes).
package com.google.android.gms.games;

import com.google.android.gms.common.Feature;

public final class zzd {
    public static final Feature zze = new Feature("games_recall", 1L);
    public static final Feature zzg = new Feature("games_service", 1L);
    public static final Feature zzj = new Feature("games_batched_writes", 1L);
}
