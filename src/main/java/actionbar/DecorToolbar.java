/*
 * Holds one public, mutable reference to a toolbar and has no behaviour.
 */
package actionbar;

import androidx.appcompat.widget.Toolbar;

// The action bar's decor: the toolbar it wraps.
public class DecorToolbar {
    public Toolbar toolbar;
}
