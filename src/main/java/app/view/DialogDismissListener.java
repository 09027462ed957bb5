/*
 * Forwards a dialog's dismissal to its host by calling invokeOnClose on it, and does nothing else.
 */
package app.view;

import android.content.DialogInterface;

import com.unity3d.player.E;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
	public final E host;

	public DialogDismissListener(E dialogHost) {
		host = dialogHost;
	}

	@Override
	public final void onDismiss(DialogInterface d) {
		host.invokeOnClose();
	}
}
