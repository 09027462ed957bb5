/*
 * Holds a Context and, once startWatching has been called, the NetworkMonitor built from it.
 */
package com.google.android.gms.common;

import android.content.Context;

import app.view.NetworkMonitor;

/**
 * Merged class. Kind 3 is the connectivity watcher that initialization starts on its own thread:
 * startWatching() builds the NetworkMonitor that follows the default network.
 */
public final class ConnectivityWatcher {
    public final Context context;
    public NetworkMonitor monitor;

    public ConnectivityWatcher(Context context, int kind) {
        this.context = context;
    }

    /**
     * monitor stays null until this runs, and each call replaces it with a new NetworkMonitor.
     */
    public final void startWatching() {
        monitor = new NetworkMonitor(context);
    }
}
