/*
 * Marker binder interface for payload callbacks, with no methods beyond IInterface.
 */
package app.nearby;

import android.os.IInterface;

public interface PayloadCallbackInterface extends IInterface {
}
