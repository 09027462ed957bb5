/*
 * Keeps a NetworkMonitor's transportType in step with the default network. Capability changes set
 * it from the network's transport, and losing the network or having none available resets it to 0.
 */
package app.view;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Handles networking status changes
 */
public final class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
	public final NetworkMonitor monitor;

	public NetworkCallbackImpl(NetworkMonitor networkMonitor) {
		monitor = networkMonitor;
	}

	@Override
	public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
		super.onCapabilitiesChanged(network, networkCapabilities);

		// Any network with a cellular transport counts as 1, and every other network as 2.
		if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
			monitor.transportType = 1;
		} else {
			monitor.transportType = 2;
		}
	}

	@Override
	public final void onLost(Network network) {
		super.onLost(network);
		// Zero is also the value the monitor starts with before any network is found.
		monitor.transportType = 0;
	}

	@Override
	public final void onUnavailable() {
		super.onUnavailable();
		monitor.transportType = 0;
	}
}
