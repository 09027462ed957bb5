/*
 * Holds stateless call objects that the connections client reuses: remote calls that complete
 * their TaskCompletionSource, an operation for stop-all, and a failure listener that only logs.
 */
package app.nearby;

import android.util.Log;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The connections client's calls that carry no values: listener registrations' unregister calls,
 * stop-all, and the discovery failure log.
 */
public final class NearbyCalls {
    // The endpoint listener is a token kept on this side: registering or dropping it sends nothing.
    public static final RemoteCall REGISTER_ENDPOINT_LISTENER = (client, source) -> ((TaskCompletionSource) source).setResult(null);
    /**
     * Unregistering completes with true, while registering completes with null.
     */
    public static final RemoteCall UNREGISTER_ENDPOINT_LISTENER = (client, source) -> ((TaskCompletionSource) source).setResult(true);
    /**
     * setResult runs only after stopAdvertising returns. If stopAdvertising throws, no result is
     * set here.
     */
    public static final RemoteCall STOP_ADVERTISING = (client, source) -> {
        ((NearbyClient) client).stopAdvertising();
        ((TaskCompletionSource) source).setResult(true);
    };
    /**
     * Both advertising variants stop through the same call.
     */
    public static final RemoteCall STOP_ADVERTISING_WITH_INFO = STOP_ADVERTISING;
    public static final RemoteCall STOP_DISCOVERY = (client, source) -> {
        ((NearbyClient) client).stopDiscovery();
        ((TaskCompletionSource) source).setResult(true);
    };
    public static final NearbyOperation STOP_ALL_ENDPOINTS = client -> client.stopAllEndpoints();
    /**
     * Logs a warning under the tag NearbyConnections with the exception attached; the failure is
     * not passed anywhere else.
     */
    public static final OnFailureListener DISCOVERY_FAILURE = e -> Log.w("NearbyConnections", "Discovery failed to start.", e);
}
