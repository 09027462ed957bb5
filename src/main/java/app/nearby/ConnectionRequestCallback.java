package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of the legacy connection-request listener (ListenerNotifier).
 */
public interface ConnectionRequestCallback extends IInterface {
}
