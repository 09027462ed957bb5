/*
 * Sets a typeface on the text view fixed at construction.
 */
package app.widget;

import android.graphics.Typeface;
import android.widget.TextView;

// The typeface role: a font that finished loading is set on the text view waiting for it.
public final class TypefaceTarget {
    public final TextView view;

    public TypefaceTarget(TextView view) {
        this.view = view;
    }

    /**
     * Replaces the view's current typeface; like any TextView change, call it on the UI thread.
     */
    public void applyTypeface(Typeface typeface) {
        view.setTypeface(typeface);
    }
}
