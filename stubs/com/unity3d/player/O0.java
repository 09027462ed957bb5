// Stand-in for the game engine's text-input listener type.
package com.unity3d.player;

public interface O0 {
}
