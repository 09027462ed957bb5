/*
 * Minimal Connections.StartAdvertisingResult that carries only a Status. getLocalEndpointName
 * always returns null, so callers cannot get a local name from it.
 */
package app.nearby;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.connection.Connections;

public final class StartAdvertisingResultImpl implements Connections.StartAdvertisingResult {
    public final Status status;

    @Override
    public final String getLocalEndpointName() {
        return null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    public StartAdvertisingResultImpl(Status status) {
        this.status = status;
    }
}
