package app.nearby;

import android.os.RemoteException;

/**
 * A call run on the connected client whose status the service answers to resultCallback
 * (ApiCallTask kind 24): reject a connection, cancel a payload.
 */
public interface EventCallback {
    void onComplete(NearbyClient nearbyClient, ResultCallback resultCallback) throws RemoteException;
}
