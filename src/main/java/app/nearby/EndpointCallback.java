package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of the endpoint message listener (ConnectionsStub, ConnectionsServiceProxy).
 */
public interface EndpointCallback extends IInterface {
}
