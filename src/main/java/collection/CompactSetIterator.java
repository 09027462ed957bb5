/*
 * Iterator that forwards each call to the ArraySet's own iterator.
 */
package collection;

import java.util.Iterator;

/**
 * The iterator of a CompactSet; removing through it removes from the set.
 */
public final class CompactSetIterator implements Iterator {
    public final Iterator values;

    public CompactSetIterator(CompactSet set) {
        this.values = set.values.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.values.hasNext();
    }

    @Override
    public Object next() {
        return this.values.next();
    }

    @Override
    public void remove() {
        // Delegates, so the usual rule of calling next before remove applies.
        this.values.remove();
    }
}
