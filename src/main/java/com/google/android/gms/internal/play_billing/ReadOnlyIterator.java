/*
 * Base for iterators that cannot remove elements; subclasses supply hasNext and next.
 */
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;

/**
 * Read-only iterator base: remove always throws. Kind 2 is the single-element iterator
 * (app.nearby.SingletonIterator).
 */
public abstract class ReadOnlyIterator implements Iterator {
    public ReadOnlyIterator(int kind) {
    }

    @Override
    public final void remove() {
        // UnsupportedOperationException is how the Iterator contract signals that remove is not
        // supported.
        throw new UnsupportedOperationException();
    }
}
