/*
 * An immutable pair of a Status and the local endpoint name, returned as the result of starting to
 * advertise. Both getters return exactly what was passed in, including null.
 */
package app.nearby;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.connection.Connections;

public final class AdvertisingResult implements Connections.StartAdvertisingResult {
    public final Status status;
    public final String localEndpointName;

    public AdvertisingResult(Status status, String localEndpointName) {
        this.status = status;
        this.localEndpointName = localEndpointName;
    }

    @Override // com.google.android.gms.nearby.connection.Connections.StartAdvertisingResult
    public final String getLocalEndpointName() {
        return this.localEndpointName;
    }

    @Override // com.google.android.gms.common.api.Result
    public final Status getStatus() {
        return this.status;
    }
}
