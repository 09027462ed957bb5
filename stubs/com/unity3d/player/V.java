// Stand-in for the game engine's input view; a is the engine's input blocker, if any.
package com.unity3d.player;

import android.view.View;

import app.view.InputBlocker;

public class V extends View {
	public InputBlocker a;

	public V(UnityPlayerForActivityOrService player) {
		super(player.context);
	}
}
