/*
 * Map key for one payload transfer: equals and hashCode both use the endpoint id and the payload
 * id, so keys built from the same pair land in the same bucket and match.
 */
package app.nearby;

import java.util.Arrays;

/**
 * Key of one payload's transfer with one endpoint.
 */
public final class PayloadKey {
    public final String endpointId;
    public final long payloadId;

    public PayloadKey(String endpointId, long payloadId) {
        this.endpointId = endpointId;
        this.payloadId = payloadId;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PayloadKey)) {
            return false;
        }
        PayloadKey that = (PayloadKey) other;
        return com.google.android.gms.common.internal.i0_2.m(this.endpointId, that.endpointId) && this.payloadId == that.payloadId;
    }

    @Override
    public final int hashCode() {
        // The long payload id is boxed so that it feeds Arrays.hashCode together with the endpoint
        // id.
        return Arrays.hashCode(new Object[]{this.endpointId, this.payloadId});
    }
}
