package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of AdvertiseParams field 7.
 */
public interface ConnectionPolicyCallback extends IInterface {
}
