/*
 * Marker binder interface that adds no methods to IInterface.
 */
package app.nearby;

import android.os.IInterface;

public interface NearbyInterface extends IInterface {
}
