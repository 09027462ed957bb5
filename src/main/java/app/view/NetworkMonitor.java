/*
 * Records the transport behind the device's active network as an int: 0 when none is known,
 * otherwise the value set below. The constructor reads the current network once and then registers
 * a callback that overwrites transportType on later changes. If no ConnectivityManager is
 * returned, it logs an error and returns, so the value stays 0 and no callback is registered.
 */
package app.view;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import com.unity3d.player.UnityPlayerGameActivity;

public final class NetworkMonitor {
	public final NetworkCallbackImpl networkCallback;
	public final ConnectivityManager connectivityManager;
	public int transportType;

	public NetworkMonitor(Context context) {
		transportType = 0;
		networkCallback = new NetworkCallbackImpl(this);
		connectivityManager = (ConnectivityManager) context.getSystemService(UnityPlayerGameActivity.a("223F25382C303D2638473B2B"));
		if (connectivityManager == null) {
			Logger.log(Log.ERROR, UnityPlayerGameActivity.a("0F353F212621220C214021372435393D3F3D2A736F0D41213C2222242220202730022F402E3522337025393D732F203B402B"));
			return;
		}
		Network network = connectivityManager.getActiveNetwork();
		if (network != null) {
			NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
			if (networkCapabilities != null) {
				// 1 for cellular, 2 for any other transport
				transportType = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 1 : 2;
			}
		}
		// Registered after the first read, so callback updates replace that initial value.
		connectivityManager.registerDefaultNetworkCallback(networkCallback);
	}
}
