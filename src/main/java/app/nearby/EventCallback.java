package app.nearby;

import android.os.RemoteException;

/**
 * Called on completion with the event data and its status together.
 */
public interface EventCallback {
    void onComplete(NearbyClient data, ResultCallback status) throws RemoteException;
}
