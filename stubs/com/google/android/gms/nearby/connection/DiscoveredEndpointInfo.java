// Stand-in: the nearby DiscoveredEndpointInfo handed to onEndpointFound.
package com.google.android.gms.nearby.connection;

/**
 * There are no getters here, unlike the public class with getServiceId and getEndpointName, so
 * callers read the fields.
 */
public final class DiscoveredEndpointInfo {
    public final String serviceId;
    public final String endpointName;
    public final byte[] endpointInfo;

    public DiscoveredEndpointInfo(String serviceId, String endpointName, byte[] endpointInfo) {
        this.serviceId = serviceId;
        this.endpointName = endpointName;
        this.endpointInfo = endpointInfo;
    }
}
