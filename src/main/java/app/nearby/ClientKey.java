/*
 * Cache key for ListenerRegistry that always holds NearbyConnectionsClient.class, whichever client
 * is passed in. Every instance is therefore equal to every other and hashes the same, so
 * getInstance hands out one shared registry.
 */
package app.nearby;

import java.util.Arrays;

public final class ClientKey {
    public final Class serviceClass;

    public ClientKey(NearbyConnectionsClient nearbyConnectionsClient) {
        // The argument is not used; only the fixed class is stored.
        this.serviceClass = NearbyConnectionsClient.class;
    }

    public final boolean equals(Object obj) {
        if (obj != null && (obj instanceof ClientKey)) {
            ClientKey clientKey = (ClientKey) obj;
            if (com.google.android.gms.common.internal.i0_2.m(this.serviceClass, clientKey.serviceClass)
                    && com.google.android.gms.common.internal.i0_2.m(null, null)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.serviceClass, null});
    }
}
