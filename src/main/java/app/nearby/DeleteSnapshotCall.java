package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of the second callback in CommitAndDeleteParcel (MultiParcelCreator kind 8).
 */
public interface DeleteSnapshotCall extends IInterface {
}
