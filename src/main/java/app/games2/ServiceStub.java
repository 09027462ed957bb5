/*
 * Built the same way as ServiceProxy over o_2, but without the ServiceInterface type.
 */
package app.games2;

import android.os.IBinder;

public final class ServiceStub extends com.google.android.gms.internal.play_billing.o_2 {
    public ServiceStub(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
