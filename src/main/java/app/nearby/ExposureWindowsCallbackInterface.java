package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of the exposure-window callback (ExposureWindowCallback).
 */
public interface ExposureWindowsCallbackInterface extends IInterface {
}
