// Stand-in: the nearby feature constants; zzf is what the byte[]-info and options calls require.
package com.google.android.gms.nearby;

import com.google.android.gms.common.Feature;

public final class zza {
    public static final Feature zzf = new Feature("nearby_connections_endpoint_info", 1L);
}
