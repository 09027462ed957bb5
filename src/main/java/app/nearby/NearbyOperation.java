/*
 * A single remote step run against a connected NearbyClient, which throws RemoteException if the
 * binder call fails.
 */
package app.nearby;

import android.os.RemoteException;

/**
 * A call sent to the connected client without a result callback (ApiCallTask kind 25).
 */
public interface NearbyOperation {
    void run(NearbyClient nearbyClient) throws RemoteException;
}
