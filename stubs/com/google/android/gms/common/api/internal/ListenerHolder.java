// Stand-in for the services client platform's ListenerHolder: holds a listener and hands it notifications on its looper until cleared.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;

public final class ListenerHolder<L> {
	private final Handler handler;
	private final ListenerKey<L> key;
	private volatile L listener;

	ListenerHolder(L listener, Looper looper, String listenerType) {
		this.handler = new Handler(looper);
		this.listener = listener;
		this.key = new ListenerKey<>(listener, listenerType);
	}

	public ListenerKey<L> getListenerKey() {
		return this.key;
	}

	// The notifier runs later on the looper, and only if the listener is still held then.
	public void notifyListener(Notifier<? super L> notifier) {
		this.handler.post(() -> {
			L current = this.listener;
			if (current != null) {
				notifier.notifyListener(current);
			}
		});
	}

	public void clear() {
		this.listener = null;
	}

	public interface Notifier<L> {
		void notifyListener(L listener);
	}

	// One key per listener object (by identity) and listener type.
	public static final class ListenerKey<L> {
		private final L listener;
		private final String listenerType;

		ListenerKey(L listener, String listenerType) {
			this.listener = listener;
			this.listenerType = listenerType;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof ListenerKey && ((ListenerKey<?>) o).listener == this.listener && ((ListenerKey<?>) o).listenerType.equals(this.listenerType);
		}

		@Override
		public int hashCode() {
			return System.identityHashCode(this.listener) * 31 + this.listenerType.hashCode();
		}
	}
}
