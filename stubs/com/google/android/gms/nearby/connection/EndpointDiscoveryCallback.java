// Stand-in: the nearby EndpointDiscoveryCallback that a game hands to startDiscovery.
package com.google.android.gms.nearby.connection;

public abstract class EndpointDiscoveryCallback {
    public abstract void onEndpointFound(String endpointId, DiscoveredEndpointInfo info);

    public abstract void onEndpointLost(String endpointId);

    // A found endpoint's advertisement changed; the medium stand-in never changes one.
    public void onEndpointUpdated(String endpointId) {
    }
}
