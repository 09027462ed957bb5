// Stand-in for the game engine's player; it takes the input events the project forwards.
package com.unity3d.player;

import android.content.Context;
import android.view.InputEvent;

public class UnityPlayerForActivityOrService {
	public final Context context;

	public UnityPlayerForActivityOrService(Context context) {
		this.context = context;
	}

	/**
	 * Returns true without passing the event on, unlike Unity's player, whose injectEvent hands
	 * input events to the engine.
	 */
	public boolean injectEvent(InputEvent event) {
		return true;
	}
}
