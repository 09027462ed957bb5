package app.games2;

import android.os.Bundle;
import android.os.IBinder;

import com.unity3d.player.UnityPlayerGameActivity;

/**
 * The window the service places popups over: gravity, display, bounds and window token. toBundle
 * copies them into a Bundle under fixed keys that readers must match.
 */
public final class GamesClientState {
    public final int gravity;
    public int left = 0;
    public int top = 0;
    public int right = 0;
    public int bottom = 0;
    /**
     * displayId starts at -1 while the bounds start at 0, so a bundle taken before any update
     * carries -1 for displayId.
     */
    public int displayId = -1;
    public IBinder windowToken = null;

    public GamesClientState(int gravity) {
        this.gravity = gravity;
    }

    public final Bundle toBundle() {
        // A new Bundle is built on every call, so later field changes never reach one already
        // handed out. windowToken is not put in it.
        Bundle bundle = new Bundle();
        bundle.putInt(UnityPlayerGameActivity.a("313F3B23391F262C2F5A263D29083E2D3967343B2E38473B2B"), this.gravity);
        bundle.putInt(UnityPlayerGameActivity.a("313F3B23391F262C2F5A263D29083E2D396737203C3E422E2B0E25"), this.displayId);
        bundle.putInt(UnityPlayerGameActivity.a("313F3B23391F262C2F5A263D29083E2D39673F2C293A"), this.left);
        bundle.putInt(UnityPlayerGameActivity.a("313F3B23391F262C2F5A263D29083E2D396727263F"), this.top);
        bundle.putInt(UnityPlayerGameActivity.a("313F3B23391F262C2F5A263D29083E2D3967212028265A"), this.right);
        bundle.putInt(UnityPlayerGameActivity.a("313F3B23391F262C2F5A263D29083E2D396731263B3A4122"), this.bottom);
        return bundle;
    }
}
