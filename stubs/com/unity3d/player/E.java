// Stand-in for the game engine's dialog host; its close handler is the engine's.
package com.unity3d.player;

public class E {
	public void invokeOnClose() {
	}
}
