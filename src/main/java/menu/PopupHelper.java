/*
 * isShowing is false while menuPopup is null, and otherwise reports the popup window's own state.
 */
package menu;

import android.widget.PopupWindow;

// A menu shown in a popup window; menuPopup is null until the menu is shown.
public class PopupHelper {
    public PopupWindow menuPopup;

    public boolean isShowing() {
        return menuPopup != null && menuPopup.isShowing();
    }
}
