/*
 * Callbacks told when a MenuData menu opens and when it closes.
 */
package menu;

public interface MenuCallback {
    /**
     * Returns true when the callback handled the opened menu.
     */
    boolean onMenuOpened(MenuData menu);

    void onMenuClosed(MenuData menu, boolean allMenusClosing);
}
