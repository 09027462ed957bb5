package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of the second callback in BinderPair (MultiParcelCreator kind 10).
 */
public interface PresenceCallbacks extends IInterface {
}
