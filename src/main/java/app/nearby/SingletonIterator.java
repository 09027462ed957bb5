/*
 * An iterator over exactly one element: hasNext is true until next has returned the element once,
 * and every later next throws NoSuchElementException.
 */
package app.nearby;

import java.util.NoSuchElementException;

public final class SingletonIterator
extends com.google.android.gms.internal.play_billing.ReadOnlyIterator {
    public boolean consumed;
    public final Object element;

    public SingletonIterator(Object element) {
        super(2);
        this.element = element;
    }

    @Override
    public final boolean hasNext() {
        return !this.consumed;
    }

    @Override
    public final Object next() {
        // The consumed flag makes the element come back only once, even if hasNext is never
        // called.
        if (this.consumed) {
            throw new NoSuchElementException();
        }
        this.consumed = true;
        return this.element;
    }
}
