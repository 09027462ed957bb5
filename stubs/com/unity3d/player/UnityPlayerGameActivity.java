// Stand-in for the game engine's activity (the engine is not rebuilt here).
// a(String) hands its argument back unchanged: the project's hidden strings stay as they are.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerGameActivity extends Activity {
	public static String a(String s) {
		return s;
	}
}
