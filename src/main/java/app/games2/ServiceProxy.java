/*
 * Binder proxy that hands its constructor arguments to o_2 and is also typed as ServiceInterface.
 */
package app.games2;

import android.os.IBinder;

public final class ServiceProxy extends com.google.android.gms.internal.play_billing.o_2 implements ServiceInterface {
    public ServiceProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
