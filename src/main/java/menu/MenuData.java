package menu;

import android.view.Menu;

// The menu a MenuCallback is told about; it reaches the window callback as a Menu.
public interface MenuData extends Menu {
}
