package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of the callback in DiscardSnapshotParcel (MultiParcelCreator kind 6).
 */
public interface DiscardSnapshotCall extends IInterface {
}
