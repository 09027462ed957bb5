package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of the legacy connection-request listener (ConnectionRequestRelay).
 */
public interface ConnectionRequestCallback extends IInterface {
}
