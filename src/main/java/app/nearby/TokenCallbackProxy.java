package app.nearby;

import android.os.IBinder;

/**
 * Proxy of a remote TokenCallback (a key file supplier); the descriptor comes from the caller.
 */
public final class TokenCallbackProxy extends BinderProxy implements TokenCallback {
    public TokenCallbackProxy(IBinder binder, String descriptor) {
        super(binder, descriptor);
    }
}
