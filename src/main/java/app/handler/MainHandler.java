/*
 * Handler bound to the given looper, so everything posted to it runs on that looper's thread.
 */
package app.handler;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the given looper; kind 1 runs what EventIncrementer posts to it.
 */
public final class MainHandler extends Handler {
    public MainHandler(Looper looper, int kind) {
        super(looper);
    }
}
