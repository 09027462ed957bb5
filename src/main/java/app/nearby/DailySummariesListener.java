package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of the callback in DailySummariesRequest (MultiParcelCreator kind 1).
 */
public interface DailySummariesListener extends IInterface {
}
