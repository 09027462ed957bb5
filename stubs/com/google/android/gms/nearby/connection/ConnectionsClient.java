// Stand-in: the nearby ConnectionsClient interface, with the methods NearbyConnectionsClient implements.
package com.google.android.gms.nearby.connection;

import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * Methods return a raw Task and sendPayload takes a raw List, where the public ConnectionsClient
 * returns Task<Void> and takes List<String>.
 */
public interface ConnectionsClient {
    Task acceptConnection(String endpointId, PayloadCallback payloadCallback);

    Task cancelPayload(long payloadId);

    void disconnectFromEndpoint(String endpointId);

    Task rejectConnection(String endpointId);

    Task requestConnection(String name, String endpointId, ConnectionLifecycleCallback callback);

    Task requestConnection(String name, String endpointId, ConnectionLifecycleCallback callback, ConnectionOptions options);

    Task requestConnection(byte[] endpointInfo, String endpointId, ConnectionLifecycleCallback callback);

    Task requestConnection(byte[] endpointInfo, String endpointId, ConnectionLifecycleCallback callback, ConnectionOptions options);

    Task sendPayload(String endpointId, Payload payload);

    Task sendPayload(List endpointIds, Payload payload);

    Task startAdvertising(String name, String serviceId, ConnectionLifecycleCallback callback, AdvertisingOptions options);

    Task startAdvertising(byte[] endpointInfo, String serviceId, ConnectionLifecycleCallback callback, AdvertisingOptions options);

    Task startDiscovery(String serviceId, EndpointDiscoveryCallback callback, DiscoveryOptions options);

    void stopAdvertising();

    void stopAllEndpoints();

    void stopDiscovery();
}
