package app.nearby;

import com.google.android.gms.common.api.internal.ListenerHolder;

/**
 * Base of the legacy listener notifiers: each hands one event to the listener it is given.
 */
public abstract class MessageNotifier implements ListenerHolder.Notifier {
}
