/*
 * A marker interface for a binder-backed service, declaring nothing beyond IInterface.
 */
package app.nearby;

import android.os.IInterface;

public interface NearbyConnectionService
extends IInterface {
}
