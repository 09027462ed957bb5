/*
 * Binder interface extending IInterface that declares no members of its own.
 */
package app.nearby;

import android.os.IInterface;

public interface ConnectionCallbackInterface extends IInterface {
}
