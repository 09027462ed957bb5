package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of the legacy start-advertising result (ResultCallback2).
 */
public interface AdvertisingCallback extends IInterface {
}
