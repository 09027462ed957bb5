// Stand-in for the services client platform's ListenerHolders: makes listener holders and their keys.
package com.google.android.gms.common.api.internal;

import android.os.Looper;

public class ListenerHolders {
	public static <L> ListenerHolder<L> createListenerHolder(L listener, Looper looper, String listenerType) {
		return new ListenerHolder<>(listener, looper, listenerType);
	}

	public static <L> ListenerHolder.ListenerKey<L> createListenerKey(L listener, String listenerType) {
		return new ListenerHolder.ListenerKey<>(listener, listenerType);
	}
}
