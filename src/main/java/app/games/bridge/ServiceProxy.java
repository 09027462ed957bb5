/*
 * Exposes a public constructor that forwards a binder, a string and an integer to its superclass.
 */
package app.games.bridge;

import android.os.IBinder;

public final class ServiceProxy extends com.google.android.gms.internal.play_billing.o_2 {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
