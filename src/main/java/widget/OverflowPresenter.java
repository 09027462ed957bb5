/*
 * hideOverflow dismisses only an overflow popup that is showing; with none built or shown it does
 * nothing, and subMenuPopup is never touched.
 */
package widget;

import menu.PopupHelper;

// Presents an action menu view's items: overflowPopup holds the overflow items and
// subMenuPopup a submenu opened from an action button; either is null while not shown.
public class OverflowPresenter {
    public PopupHelper overflowPopup;
    public PopupHelper subMenuPopup;

    public void hideOverflow() {
        if (overflowPopup != null && overflowPopup.isShowing()) {
            overflowPopup.menuPopup.dismiss();
        }
    }
}
