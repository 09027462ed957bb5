/*
 * Frame layout that passes key and motion events to the player through injectEvent and reports the
 * player's result as the handled flag. The constructor creates a V child bound to the same player
 * and adds it. While that child's a field holds an InputBlocker whose level is above zero, touch
 * and generic motion events return false and never reach the player. Key events always pass
 * through.
 */
package app.view;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.unity3d.player.UnityPlayerForActivityOrService;
import com.unity3d.player.V;

public final class InputFrameLayout extends FrameLayout {
	public final UnityPlayerForActivityOrService player;
	public final V inputBridge;

	public InputFrameLayout(Context context, UnityPlayerForActivityOrService unityPlayer) {
		super(context);
		player = unityPlayer;
		inputBridge = new V(player);
		addView(inputBridge);
	}

	/**
	 * A null blocker, or a level of zero or less, lets the event through.
	 */
	public final boolean onGenericMotionEvent(MotionEvent event) {
		InputBlocker blocker = inputBridge.a;
		return blocker != null && blocker.level > 0.0F ? false : player.injectEvent(event);
	}

	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		return player.injectEvent(event);
	}

	public final boolean onKeyLongPress(int keyCode, KeyEvent event) {
		return player.injectEvent(event);
	}

	public final boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
		return player.injectEvent(event);
	}

	public final boolean onKeyUp(int keyCode, KeyEvent event) {
		return player.injectEvent(event);
	}

	public final boolean onTouchEvent(MotionEvent event) {
		InputBlocker blocker = inputBridge.a;
		return blocker != null && blocker.level > 0.0F ? false : player.injectEvent(event);
	}
}
