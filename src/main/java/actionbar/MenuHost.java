/*
 * Pairs the decor with a window callback as two public, mutable fields and does nothing more.
 */
package actionbar;

import android.view.Window;

// An action bar drawn by a toolbar; its menu events go to the window callback.
public class MenuHost {
    public DecorToolbar decor;
    public Window.Callback windowCallback;
}
