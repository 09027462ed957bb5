/*
 * Serves as the failure listener of a connection request's task. When that task fails, it asks
 * client to unregister endpointId, so the endpoint's listener does not outlive the failed request.
 */
package app.nearby;

import com.google.android.gms.tasks.OnFailureListener;

/**
 * A connection request that failed drops its endpoint's listener. kind names the
 * requestConnection overload (0 to 3); each does the same.
 */
public final class EndpointFailureListener implements OnFailureListener {
    public final NearbyConnectionsClient client;
    public final String endpointId;

    public EndpointFailureListener(NearbyConnectionsClient client, String endpointId, int kind) {
        this.client = client;
        this.endpointId = endpointId;
    }

    @Override
    public final void onFailure(Exception e) {
        this.client.unregisterEndpoint(this.endpointId);
    }
}
