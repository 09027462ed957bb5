package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of the legacy start-advertising result (AdvertisingResultCallback).
 */
public interface AdvertisingCallback extends IInterface {
}
