package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of the UWB address callback (UwbAddressCallback).
 */
public interface UwbAddressCallbackInterface extends IInterface {
}
