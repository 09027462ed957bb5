// Stand-in for the game engine's text-input style type.
package com.unity3d.player;

public class t0_2 {
}
