package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of the callback in RecallHelper (MultiParcelCreator kind 1).
 */
public interface RecallInterface extends IInterface {
}
