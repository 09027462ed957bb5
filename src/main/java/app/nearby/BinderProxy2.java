/*
 * Subclass of BinderProxy that passes its remote binder and descriptor straight to the parent
 * constructor.
 */
package app.nearby;

import android.os.IBinder;

public final class BinderProxy2 extends BinderProxy {
    public BinderProxy2(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
