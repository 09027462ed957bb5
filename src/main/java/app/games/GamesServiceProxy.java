/*
 * Wraps a service IBinder for GamesServiceClient, passing the binder, its descriptor and an int
 * straight to the o_2 constructor.
 */
package app.games;

import android.os.IBinder;

import com.google.android.gms.internal.play_billing.o_2;

public final class GamesServiceProxy extends o_2 {

    public GamesServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

}
