package app.nearby;

import android.os.IInterface;

/**
 * Binder interface of the callback in BinderCallbackParcel and BinderCallbackHolder (kinds 7 and 9).
 */
public interface BinderCallback extends IInterface {
}
